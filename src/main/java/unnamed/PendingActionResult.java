/*
 * Parcelable wrapper around one PendingIntent: writeToParcel hands it to ParcelWriter under field
 * id 1, and CREATOR is a ParcelableFactory built with 3.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingActionResult extends SafeParcelableBase {
    public static final Parcelable.Creator<PendingActionResult> CREATOR = new ParcelableFactory(3);
    public final PendingIntent pendingIntent;

    public PendingActionResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, pendingIntent);
    }
}
