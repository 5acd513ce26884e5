/*
 * An immutable parcelable record of five byte arrays, passed to ParcelWriter as fields 1 to 5. Its
 * CREATOR is a TypedParcelCreator built with 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FiveBlobRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<FiveBlobRecord> CREATOR = new TypedParcelCreator(3);
    public final byte[] firstBlob;
    public final byte[] secondBlob;
    public final byte[] thirdBlob;
    public final byte[] fourthBlob;
    public final byte[] fifthBlob;

    /**
     * Each array is stored by reference, not copied, so if a caller later changes an array, the
     * change also reaches what this record writes to the parcel.
     */
    public FiveBlobRecord(byte[] firstBlob, byte[] secondBlob, byte[] thirdBlob, byte[] fourthBlob, byte[] fifthBlob) {
        this.firstBlob = firstBlob;
        this.secondBlob = secondBlob;
        this.thirdBlob = thirdBlob;
        this.fourthBlob = fourthBlob;
        this.fifthBlob = fifthBlob;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, firstBlob, 2, secondBlob, 3, thirdBlob, 4, fourthBlob, 5, fifthBlob);
    }
}
