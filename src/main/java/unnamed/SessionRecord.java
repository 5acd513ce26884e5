/*
 * Parcelable record of a text, two int codes, a byte array and two nested info objects, all fixed
 * at construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<SessionRecord> CREATOR = new TypedParcelCreator2(24);
    public final String text;
    public final int firstCode;
    /**
     * The array is kept by reference, so changes the caller makes afterward are visible when the
     * record is written.
     */
    public final byte[] bytes;
    public final int secondCode;
    public final ProfileInfo profileInfo;
    public final ExtraInfo extraInfo;

    public SessionRecord(String text, int firstCode, byte[] bytes, int secondCode, ProfileInfo profileInfo, ExtraInfo extraInfo) {
        this.text = text;
        this.firstCode = firstCode;
        this.bytes = bytes;
        this.secondCode = secondCode;
        this.profileInfo = profileInfo;
        this.extraInfo = extraInfo;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field numbers 1 to 6 follow constructor order.
        ParcelWriter.writeObject(out, flags, 1, text, 2, firstCode, 3, bytes, 4, secondCode, 5, profileInfo, 6, extraInfo);
    }
}
