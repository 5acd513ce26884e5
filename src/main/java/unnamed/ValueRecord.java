/*
 * Mutable Parcelable wrapping one int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ValueRecord> CREATOR = new TypedParcelCreator(4);
    public int value;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The int is field 1; it stays 0 until assigned.
        ParcelWriter.writeObject(out, flags, 1, value);
    }
}
