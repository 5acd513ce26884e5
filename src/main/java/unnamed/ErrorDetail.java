/*
 * An immutable parcelable record of two int codes, a PendingIntent and a message, passed to
 * ParcelWriter as fields 1 to 4. Its CREATOR is a TypedParcelCreator2 built with 2.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorDetail extends SafeParcelableBase {
    public static final Parcelable.Creator<ErrorDetail> CREATOR = new TypedParcelCreator2(2);
    public final int firstCode;
    public final int secondCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public ErrorDetail(int firstCode, int secondCode, PendingIntent pendingIntent, String message) {
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The PendingIntent is passed as a whole object under field 3.
        ParcelWriter.writeObject(out, flags, 1, firstCode, 2, secondCode, 3, pendingIntent, 4, message);
    }
}
