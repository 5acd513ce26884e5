/*
 * Parcelable record of a float array, an int code and a flag, fixed at construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignalData extends SafeParcelableBase {
    public static final Parcelable.Creator<SignalData> CREATOR = new TypedParcelCreator2(13);
    public final float[] floats;
    public final int code;
    public final boolean flag;

    public SignalData(float[] floats, int code, boolean flag) {
        this.floats = floats;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields 1 to 3 follow constructor order; the float array is written as it stands at write
        // time.
        ParcelWriter.writeObject(out, flags, 1, floats, 2, code, 3, flag);
    }
}
