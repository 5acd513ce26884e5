/*
 * Parcelable wrapper holding one AdvertiseData, fixed at construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleWrapper extends SafeParcelableBase {
    public static final Parcelable.Creator<SingleWrapper> CREATOR = new TypedParcelCreator2(5);
    public final AdvertiseData advertiseData;

    public SingleWrapper(AdvertiseData advertiseData) {
        this.advertiseData = advertiseData;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the nested AdvertiseData as field 1 and leaves how it is flattened to
        // ParcelWriter.
        ParcelWriter.writeObject(out, flags, 1, advertiseData);
    }
}
