/*
 * Immutable parcelable pair of strings written under ids 1 and 2; a string that is null is left
 * out of the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<NameRecord> CREATOR = new TypedParcelCreator2(19);
    public final String first;
    public final String second;

    public NameRecord(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, first, 2, second);
    }
}
