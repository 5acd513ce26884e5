/*
 * Mutable Parcelable of two strings, set through public fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwoFieldRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<TwoFieldRecord> CREATOR = new ParcelableFactory(21);
    public String first;
    public String second;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // first is field 2 and second is field 3; number 1 is unused.
        ParcelWriter.writeObject(out, flags, 2, first, 3, second);
    }
}
