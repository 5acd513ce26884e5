/*
 * Parcelable pairing a list of strings with a category string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListEntry extends SafeParcelableBase {
    public static final Parcelable.Creator<StringListEntry> CREATOR = new ParcelableFactory(8);
    /**
     * Held by reference, so items added to the list after construction are written too.
     */
    public final ArrayList<String> items;
    public final String category;

    public StringListEntry(ArrayList<String> items, String category) {
        this.items = items;
        this.category = category;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // items is field 1 and category is field 2.
        ParcelWriter.writeObject(out, flags, 1, items, 2, category);
    }
}
