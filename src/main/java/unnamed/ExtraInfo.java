/*
 * An immutable parcelable record of a name, three byte arrays and an int, passed to ParcelWriter
 * as fields 1 to 5. It has value equality: equals and hashCode both work on the bytes of the
 * arrays, not on the array references.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ExtraInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<ExtraInfo> CREATOR = new TypedParcelCreator(20);
    public final String name;
    public final byte[] firstBlob;
    public final byte[] secondBlob;
    public final byte[] thirdBlob;
    public final int intValue;

    public ExtraInfo(String name, byte[] firstBlob, byte[] secondBlob, byte[] thirdBlob, int intValue) {
        this.name = name;
        this.firstBlob = firstBlob;
        this.secondBlob = secondBlob;
        this.thirdBlob = thirdBlob;
        this.intValue = intValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ExtraInfo) {
            ExtraInfo other = (ExtraInfo) obj;
            // The blobs are compared with Arrays.equals, which looks at contents and treats two
            // nulls as equal. So two records that hold distinct arrays with the same bytes are
            // equal.
            return Checks.areEqual(name, other.name) && Arrays.equals(firstBlob, other.firstBlob)
                    && Arrays.equals(secondBlob, other.secondBlob) && Arrays.equals(thirdBlob, other.thirdBlob)
                    && intValue == other.intValue;
        }
        return false;
    }

    /**
     * intValue is boxed into the hashed array, so it counts as its Integer hash together with the
     * name and the three blobs.
     */
    public final int hashCode() {
        // deepHashCode hashes the blobs by their bytes, as equals compares them.
        return Arrays.deepHashCode(new Object[]{name, firstBlob, secondBlob, thirdBlob, intValue});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, name, 2, firstBlob, 3, secondBlob, 4, thirdBlob, 5, intValue);
    }
}
