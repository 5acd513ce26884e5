/*
 * A parcelable record that pairs a name with a timestamp record, an int, profile info and extra
 * info. writeToParcel emits them as safe-parcelable fields 1 to 5, following the constructor's
 * argument order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountRecord> CREATOR = new TypedParcelCreator(0);
    public final String name;
    public final TimestampRecord timestampRecord;
    public final int firstInt;
    public final ProfileInfo profileInfo;
    public final ExtraInfo extraInfo;

    public AccountRecord(String name, TimestampRecord timestampRecord, int firstInt, ProfileInfo profileInfo, ExtraInfo extraInfo) {
        this.name = name;
        this.timestampRecord = timestampRecord;
        this.firstInt = firstInt;
        this.profileInfo = profileInfo;
        this.extraInfo = extraInfo;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, name, 2, timestampRecord, 3, firstInt, 4, profileInfo, 5, extraInfo);
    }
}
