/*
 * Parcelable holder of a list of TimedRecord entries, a flag and two strings, written through
 * ParcelWriter in constructor order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ScopeRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<ScopeRequest> CREATOR = new ParcelableFactory(6);
    public final ArrayList<TimedRecord> records;
    public final boolean flag;
    public final String idToken;
    public final String email;

    public ScopeRequest(ArrayList<TimedRecord> records, boolean flag, String idToken, String email) {
        this.records = records;
        this.flag = flag;
        this.idToken = idToken;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field numbers 1 to 4 follow constructor order; the list is stored by reference, so
        // changes the caller makes to it before writing are written too.
        ParcelWriter.writeObject(out, flags, 1, records, 2, flag, 3, idToken, 4, email);
    }
}
