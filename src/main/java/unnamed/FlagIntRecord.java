/*
 * A mutable parcelable pair of an int and a flag. Its CREATOR is a ParcelableFactory built with
 * 25.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagIntRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<FlagIntRecord> CREATOR = new ParcelableFactory(25);
    public int value;
    public boolean flag;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Numbering starts at 2, so the values take fields 2 and 3 and no field 1 is written.
        ParcelWriter.writeObject(out, flags, 2, value, 3, flag);
    }
}
