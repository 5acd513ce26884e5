/*
 * Immutable parcelable pairing a text and three ints with a ProfileInfo and an ExtraInfo, written
 * as field ids 1 to 6 in constructor order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileRecord extends SafeParcelableBase {
    /**
     * Uses a TypedParcelCreator2 built with 22, not the TypedParcelCreator that ProfileInfo uses.
     */
    public static final Parcelable.Creator<ProfileRecord> CREATOR = new TypedParcelCreator2(22);
    public final String text;
    public final int first;
    public final int second;
    public final int third;
    public final ProfileInfo profileInfo;
    public final ExtraInfo extraInfo;

    public ProfileRecord(String text, int first, int second, int third, ProfileInfo profileInfo, ExtraInfo extraInfo) {
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.profileInfo = profileInfo;
        this.extraInfo = extraInfo;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, text, 2, first, 3, second, 4, third, 5, profileInfo, 6, extraInfo);
    }
}
