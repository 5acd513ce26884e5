/*
 * An immutable parcelable record of an int code, two flags and two ints, passed to ParcelWriter as
 * fields 1 to 5. Its CREATOR is a ParcelableFactory built with 26.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FiveFieldRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<FiveFieldRecord> CREATOR = new ParcelableFactory(26);
    public final int code;
    public final boolean firstFlag;
    public final boolean flag;
    public final int first;
    public final int second;

    public FiveFieldRecord(int code, boolean firstFlag, boolean flag, int first, int second) {
        this.code = code;
        this.firstFlag = firstFlag;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The two flags sit between the code and the two ints, matching declaration order.
        ParcelWriter.writeObject(out, flags, 1, code, 2, firstFlag, 3, flag, 4, first, 5, second);
    }
}
