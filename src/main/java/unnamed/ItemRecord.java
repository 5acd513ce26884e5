/*
 * A parcelable holding an int code and three strings, written in order as fields 1 to 4. Its
 * CREATOR is a TypedParcelCreator2 built with 10.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ItemRecord> CREATOR = new TypedParcelCreator2(10);
    public final int code;
    public final String first;
    public final String second;
    public final String third;

    public ItemRecord(int code, String first, String second, String third) {
        this.code = code;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, code, 2, first, 3, second, 4, third);
    }
}
