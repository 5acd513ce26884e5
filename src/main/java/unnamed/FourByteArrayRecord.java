/*
 * An immutable parcelable record of four byte arrays, passed to ParcelWriter as fields 1 to 4. Its
 * CREATOR is a ParcelableFactory built with 23.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourByteArrayRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<FourByteArrayRecord> CREATOR = new ParcelableFactory(23);
    public final byte[] firstBlob;
    public final byte[] secondBlob;
    public final byte[] thirdBlob;
    public final byte[] fourthBlob;

    /**
     * The arrays are stored by reference, not copied, so if a caller later changes one, that
     * change shows in this record and in what it writes.
     */
    public FourByteArrayRecord(byte[] firstBlob, byte[] secondBlob, byte[] thirdBlob, byte[] fourthBlob) {
        this.firstBlob = firstBlob;
        this.secondBlob = secondBlob;
        this.thirdBlob = thirdBlob;
        this.fourthBlob = fourthBlob;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, firstBlob, 2, secondBlob, 3, thirdBlob, 4, fourthBlob);
    }
}
