/*
 * A parcelable record of three flags, a byte array and a float. writeToParcel emits them as
 * safe-parcelable fields 1 to 5 in constructor order, so the float goes out as field 4, between
 * the second and third flags.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdvertiseData extends SafeParcelableBase {
    public static final Parcelable.Creator<AdvertiseData> CREATOR = new TypedParcelCreator2(12);
    public final boolean firstFlag;
    public final byte[] bytes;
    public final boolean secondFlag;
    public final float floatValue;
    public final boolean thirdFlag;

    public AdvertiseData(boolean firstFlag, byte[] bytes, boolean secondFlag, float floatValue, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.bytes = bytes;
        this.secondFlag = secondFlag;
        this.floatValue = floatValue;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, firstFlag, 2, bytes, 3, secondFlag, 4, floatValue, 5, thirdFlag);
    }
}
