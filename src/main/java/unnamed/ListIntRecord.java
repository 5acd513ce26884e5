/*
 * A parcelable with an int code and a string array of tags, written as fields 1 and 2. Its CREATOR
 * comes from ParcelableFactory(27).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListIntRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ListIntRecord> CREATOR = new ParcelableFactory(27);
    public final int code;
    public final String[] tags;

    public ListIntRecord(int code, String[] tags) {
        this.code = code;
        this.tags = tags;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, code, 2, tags);
    }
}
