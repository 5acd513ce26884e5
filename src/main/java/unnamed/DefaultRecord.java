/*
 * An immutable parcelable record of a text, a ModeConfig, a flag, a code, a ProfileInfo and an
 * ExtraInfo. writeToParcel passes all six fields to ParcelWriter under field numbers 1 to 6, in
 * declaration order. Its CREATOR is a TypedParcelCreator2 built with -1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<DefaultRecord> CREATOR = new TypedParcelCreator2(-1);
    public final String text;
    public final ModeConfig modeConfig;
    public final boolean flag;
    public final int code;
    public final ProfileInfo profileInfo;
    public final ExtraInfo extraInfo;

    public DefaultRecord(String text, ModeConfig modeConfig, boolean flag, int code, ProfileInfo profileInfo, ExtraInfo extraInfo) {
        this.text = text;
        this.modeConfig = modeConfig;
        this.flag = flag;
        this.code = code;
        this.profileInfo = profileInfo;
        this.extraInfo = extraInfo;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each value follows its own field number in the argument list; the two nested records go
        // as fields 2, 5 and 6.
        ParcelWriter.writeObject(out, flags, 1, text, 2, modeConfig, 3, flag, 4, code, 5, profileInfo, 6, extraInfo);
    }
}
