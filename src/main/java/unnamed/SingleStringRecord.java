/*
 * Parcelable wrapper around one string, fixed at construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleStringRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<SingleStringRecord> CREATOR = new TypedParcelCreator(9);
    public final String value;

    public SingleStringRecord(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The only field, numbered 1; a null value is passed to ParcelWriter unchanged.
        ParcelWriter.writeObject(out, flags, 1, value);
    }
}
