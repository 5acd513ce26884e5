/*
 * A parcelable response with an int code and a list of DetailedRecord items, written as fields 1
 * and 2. Its CREATOR is a ParcelableFactory built with 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListResponse extends SafeParcelableBase {
    public static final Parcelable.Creator<ListResponse> CREATOR = new ParcelableFactory(2);
    public final int code;
    public final ArrayList<DetailedRecord> items;

    public ListResponse(int code, ArrayList<DetailedRecord> items) {
        this.code = code;
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, code, 2, items);
    }
}
