/*
 * Mutable latitude and longitude pair written to a Parcel as doubles under tags 2 and 3; no tag 1
 * is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoordinatePair extends SafeParcelableBase {
    public static final Parcelable.Creator<CoordinatePair> CREATOR = new ParcelableFactory(16);
    public double latitude;
    public double longitude;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 2, latitude, 3, longitude);
    }
}
