/*
 * Mutable Parcelable holding two strings, with no constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwoStringRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<TwoStringRecord> CREATOR = new ParcelableFactory(22);
    public String first;
    public String second;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Numbering starts at 2: first becomes field 2 and second becomes field 3.
        ParcelWriter.writeObject(out, flags, 2, first, 3, second);
    }
}
