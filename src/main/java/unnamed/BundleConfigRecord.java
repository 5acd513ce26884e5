/*
 * A mutable parcelable whose fields are set after construction. It is written as fields 1 to 4:
 * extras, records, count, config.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleConfigRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<BundleConfigRecord> CREATOR = new TypedParcelCreator(16);
    public Bundle extras;
    public ValueRecord[] records;
    public int count;
    public RecordConfig config;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, extras, 2, records, 3, count, 4, config);
    }
}
