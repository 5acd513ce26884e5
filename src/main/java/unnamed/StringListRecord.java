/*
 * Parcelable pairing an int with a string array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringListRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<StringListRecord> CREATOR = new TypedParcelCreator(25);
    public final int firstInt;
    public final String[] values;

    public StringListRecord(int firstInt, String[] values) {
        this.firstInt = firstInt;
        // The array is not copied, so later changes to its elements reach the parcel.
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The int is field 1 and the array is field 2.
        ParcelWriter.writeObject(out, flags, 1, firstInt, 2, values);
    }
}
