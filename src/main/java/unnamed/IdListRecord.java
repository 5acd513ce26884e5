/*
 * A parcelable pairing an int id with a string array, written as fields 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdListRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<IdListRecord> CREATOR = new TypedParcelCreator(2);
    public int id;
    public String[] ids;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 2, id, 3, ids);
    }
}
