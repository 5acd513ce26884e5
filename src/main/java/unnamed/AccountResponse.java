/*
 * A parcelable response that pairs a response code with the account info it carries, written as
 * fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountResponse extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountResponse> CREATOR = new ParcelableFactory(9);
    public final int responseCode;
    public final AccountInfo info;

    public AccountResponse(int responseCode, AccountInfo info) {
        this.responseCode = responseCode;
        this.info = info;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, responseCode, 2, info);
    }
}
