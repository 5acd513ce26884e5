/*
 * A parcelable holding a single int, written as field 1. Its CREATOR is a TypedParcelCreator built
 * with 12.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LevelRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<LevelRecord> CREATOR = new TypedParcelCreator(12);
    public final int firstInt;

    public LevelRecord(int firstInt) {
        this.firstInt = firstInt;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, firstInt);
    }
}
