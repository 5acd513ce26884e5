// Stands in for AndroidX's ParcelImpl: its Parcel constructor, which ParcelableFactory kind 0
// calls, is protected. Carries its parcelled payload as one byte array.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelImpl implements Parcelable {
    private final byte[] payload;

    public ParcelImpl(Parcel in) {
        // AndroidX reads a VersionedParcelable here instead.
        this.payload = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(payload);
    }
}
