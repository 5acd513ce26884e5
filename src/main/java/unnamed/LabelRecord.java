/*
 * A parcelable pairing an int id with a label string, written as fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<LabelRecord> CREATOR = new TypedParcelCreator(1);
    public int id;
    public String label;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, id, 2, label);
    }
}
