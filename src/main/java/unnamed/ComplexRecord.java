/*
 * A mutable parcelable whose seven fields are set after construction. They are written as
 * safe-parcelable ids 2 through 8, so none uses id 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ComplexRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ComplexRecord> CREATOR = new TypedParcelCreator(26);
    public SevenFieldRecord seven;
    public String title;
    public String description;
    public SimpleRecord[] simples;
    public VersionedFields[] versioned;
    public String[] names;
    public IdListRecord[] idLists;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 2, seven, 3, title, 4, description, 5, simples, 6, versioned, 7, names, 8, idLists);
    }
}
