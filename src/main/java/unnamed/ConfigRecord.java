/*
 * Holds six ints, a boolean and a string as immutable fields and writes them into a Parcel, each
 * under its own numeric tag from 1 to 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigRecord extends SafeParcelableBase {
    /**
     * Reading back goes through a shared TypedParcelCreator2 built with 6, so its reads must match
     * the tags written below.
     */
    public static final Parcelable.Creator<ConfigRecord> CREATOR = new TypedParcelCreator2(6);
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;
    public final boolean flag;
    public final String text;

    public ConfigRecord(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, String text) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Tags pair with fields by position, first at 1 through text at 8; reordering arguments
        // changes which tag a value carries.
        ParcelWriter.writeObject(out, flags, 1, first, 2, second, 3, third, 4, fourth, 5, fifth, 6, sixth, 7, flag, 8, text);
    }
}
