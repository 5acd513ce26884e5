/*
 * Mutable Parcelable pairing an int code with a string id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SimpleRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<SimpleRecord> CREATOR = new ParcelableFactory(19);
    public int code;
    public String id;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Numbering starts at 2: code is field 2 and id is field 3.
        ParcelWriter.writeObject(out, flags, 2, code, 3, id);
    }
}
