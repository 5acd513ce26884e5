/*
 * An immutable parcelable pair of an int value and a flag, passed to ParcelWriter as fields 1 and
 * 2. Its CREATOR is a ParcelableFactory built with 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureState extends SafeParcelableBase {
    public static final Parcelable.Creator<FeatureState> CREATOR = new ParcelableFactory(7);
    public final int value;
    public final boolean flag;

    public FeatureState(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, value, 2, flag);
    }
}
