/*
 * A parcelable record of a text, a code, profile info and extra info. writeToParcel emits the four
 * values as safe-parcelable fields 1 to 4, in the order the constructor takes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ChannelRecord> CREATOR = new TypedParcelCreator2(25);
    public final String text;
    public final int code;
    public final ProfileInfo profileInfo;
    public final ExtraInfo extraInfo;

    public ChannelRecord(String text, int code, ProfileInfo profileInfo, ExtraInfo extraInfo) {
        this.text = text;
        this.code = code;
        this.profileInfo = profileInfo;
        this.extraInfo = extraInfo;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, text, 2, code, 3, profileInfo, 4, extraInfo);
    }
}
