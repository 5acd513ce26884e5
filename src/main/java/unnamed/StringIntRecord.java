/*
 * Mutable Parcelable of two strings and an int, with no constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<StringIntRecord> CREATOR = new ParcelableFactory(24);
    public String first;
    public String second;
    public int number;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Numbers run 2 to 4 in declaration order; field 1 is not written.
        ParcelWriter.writeObject(out, flags, 2, first, 3, second, 4, number);
    }
}
