/*
 * An immutable parcelable record of three strings, two flags, three byte arrays, two int codes, a
 * ProfileInfo and an ExtraInfo. writeToParcel passes all twelve fields to ParcelWriter as fields 1
 * to 12, in constructor order. Its CREATOR is a TypedParcelCreator2 built with 23.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendedRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ExtendedRecord> CREATOR = new TypedParcelCreator2(23);
    public final String first;
    public final String second;
    public final String third;
    public final boolean firstFlag;
    public final byte[] firstBytes;
    public final byte[] secondBytes;
    public final byte[] thirdBytes;
    public final boolean secondFlag;
    public final int firstCode;
    public final ProfileInfo profileInfo;
    public final ExtraInfo extraInfo;
    public final int secondCode;

    /**
     * Stores each argument as given. The three byte arrays are kept by reference, so any later
     * change to a caller's array shows in this record.
     */
    public ExtendedRecord(String first, String second, String third, boolean firstFlag, byte[] firstBytes, byte[] secondBytes, byte[] thirdBytes, boolean secondFlag, int firstCode, ProfileInfo profileInfo, ExtraInfo extraInfo, int secondCode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
        this.thirdBytes = thirdBytes;
        this.secondFlag = secondFlag;
        this.firstCode = firstCode;
        this.profileInfo = profileInfo;
        this.extraInfo = extraInfo;
        this.secondCode = secondCode;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The numbers follow declaration order rather than type. For example, secondFlag is field
        // 8, between thirdBytes (7) and firstCode (9).
        ParcelWriter.writeObject(out, flags, 1, first, 2, second, 3, third, 4, firstFlag, 5, firstBytes, 6, secondBytes, 7, thirdBytes, 8, secondFlag, 9, firstCode, 10, profileInfo, 11, extraInfo, 12, secondCode);
    }
}
