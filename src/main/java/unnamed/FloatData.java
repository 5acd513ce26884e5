/*
 * An immutable parcelable record of one float array, passed to ParcelWriter as field 1. Its
 * CREATOR is a TypedParcelCreator2 built with 14.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatData extends SafeParcelableBase {
    public static final Parcelable.Creator<FloatData> CREATOR = new TypedParcelCreator2(14);
    public final float[] floats;

    public FloatData(float[] floats) {
        this.floats = floats;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, floats);
    }
}
