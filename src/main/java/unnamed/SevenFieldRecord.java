/*
 * Mutable Parcelable of seven strings, set directly on its public fields since it has no
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SevenFieldRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<SevenFieldRecord> CREATOR = new ParcelableFactory(18);
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Numbering starts at 2, so field 1 is never written; first through seventh map to 2
        // through 8.
        ParcelWriter.writeObject(out, flags, 2, first, 3, second, 4, third, 5, fourth, 6, fifth, 7, sixth, 8, seventh);
    }
}
