/*
 * Parcelable pair of an int value and a flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusFlags extends SafeParcelableBase {
    public static final Parcelable.Creator<StatusFlags> CREATOR = new ParcelableFactory(1);
    public final int value;
    public final boolean flag;

    public StatusFlags(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order differs from the constructor: flag is field 1 and value is field 2, so
        // swapping them would change the layout.
        ParcelWriter.writeObject(out, flags, 1, flag, 2, value);
    }
}
