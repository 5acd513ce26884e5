/*
 * Mutable parcelable record of five strings and two nested MixedRecord values, written under ids 2
 * to 8; a null string or nested record adds no field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<NamedRecord> CREATOR = new TypedParcelCreator(24);
    public String title;
    public String subtitle;
    public String author;
    public String publisher;
    public String edition;
    public MixedRecord primary;
    public MixedRecord secondary;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 2, title, 3, subtitle, 4, author, 5, publisher, 6, edition, 7, primary, 8, secondary);
    }
}
