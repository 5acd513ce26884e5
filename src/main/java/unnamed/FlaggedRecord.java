/*
 * A mutable parcelable record of three ints and a flag, passed to ParcelWriter as fields 1 to 4.
 * Its CREATOR is a ParcelableFactory built with 17.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FlaggedRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<FlaggedRecord> CREATOR = new ParcelableFactory(17);
    public int first;
    public int second;
    public int third;
    public boolean flag;

    /**
     * Value equality over all four fields. The fields are mutable, so changing one while the
     * record sits in a hash set or used as a map key changes its hash and can hide it from
     * lookups.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlaggedRecord) {
            FlaggedRecord other = (FlaggedRecord) obj;
            return first == other.first && second == other.second && third == other.third && flag == other.flag;
        }
        return false;
    }

    public final int hashCode() {
        // The ints and the flag are boxed, and Arrays.hashCode combines their hashes in field
        // order.
        return Arrays.hashCode(new Object[]{first, second, third, flag});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, first, 2, second, 3, third, 4, flag);
    }
}
