/*
 * A mutable parcelable of a byte payload and two ints, written as fields 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ByteRecord> CREATOR = new ParcelableFactory(20);
    public byte[] payload;
    public int first;
    public int second;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, payload, 2, first, 3, second);
    }
}
