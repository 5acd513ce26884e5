/*
 * Mutable Parcelable of a version number and three strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedFields extends SafeParcelableBase {
    public static final Parcelable.Creator<VersionedFields> CREATOR = new ParcelableFactory(15);
    public int version;
    public String first;
    public String second;
    public String third;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // version is field 2 and the strings are fields 3 to 5; field 1 is not written.
        ParcelWriter.writeObject(out, flags, 2, version, 3, first, 4, second, 5, third);
    }
}
