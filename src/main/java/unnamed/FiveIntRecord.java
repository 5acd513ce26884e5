/*
 * An immutable parcelable record of three ints, a long and a fourth int. Its CREATOR is a
 * ParcelableFactory built with 28.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FiveIntRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<FiveIntRecord> CREATOR = new ParcelableFactory(28);
    public final int first;
    public final int second;
    public final int third;
    public final long longValue;
    public final int fourth;

    public FiveIntRecord(int first, int second, int third, long longValue, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.longValue = longValue;
        this.fourth = fourth;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field numbers start at 2 here, so the five values take fields 2 to 6 and no field 1 is
        // written.
        ParcelWriter.writeObject(out, flags, 2, first, 3, second, 4, third, 5, longValue, 6, fourth);
    }
}
