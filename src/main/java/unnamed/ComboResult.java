/*
 * A parcelable of signal data, float data and a flag. writeToParcel emits them as safe-parcelable
 * field ids 1, 2 and 4, so the flag is written under id 4 rather than 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ComboResult extends SafeParcelableBase {
    public static final Parcelable.Creator<ComboResult> CREATOR = new TypedParcelCreator2(4);
    public final SignalData signalData;
    public final FloatData floatData;
    public final boolean flag;

    public ComboResult(SignalData signalData, FloatData floatData, boolean flag) {
        this.signalData = signalData;
        this.floatData = floatData;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, signalData, 2, floatData, 4, flag);
    }
}
