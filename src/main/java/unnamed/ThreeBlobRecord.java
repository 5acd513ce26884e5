/*
 * Parcelable record of three byte arrays, fixed at construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThreeBlobRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ThreeBlobRecord> CREATOR = new TypedParcelCreator(8);
    public final byte[] firstBlob;
    public final byte[] secondBlob;
    public final byte[] thirdBlob;

    public ThreeBlobRecord(byte[] firstBlob, byte[] secondBlob, byte[] thirdBlob) {
        // The arrays are stored by reference, not copied.
        this.firstBlob = firstBlob;
        this.secondBlob = secondBlob;
        this.thirdBlob = thirdBlob;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The blobs are fields 1, 2 and 3, in constructor order.
        ParcelWriter.writeObject(out, flags, 1, firstBlob, 2, secondBlob, 3, thirdBlob);
    }
}
