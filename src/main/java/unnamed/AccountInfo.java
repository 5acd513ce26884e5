/*
 * A parcelable bundle of a code, an Android account, an int and a Google sign-in account, written
 * as safe-parcelable fields 1 to 4 in the same order the constructor takes them.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new ParcelableFactory(12);
    public final int code;
    public final Account account;
    public final int value;
    public final GoogleSignInAccount googleSignInAccount;

    public AccountInfo(int code, Account account, int value, GoogleSignInAccount googleSignInAccount) {
        this.code = code;
        this.account = account;
        this.value = value;
        this.googleSignInAccount = googleSignInAccount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, code, 2, account, 3, value, 4, googleSignInAccount);
    }
}
