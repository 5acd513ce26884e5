/*
 * A parcelable holding one int, written as field 1. Its CREATOR is a TypedParcelCreator built with
 * 14.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class KindRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<KindRecord> CREATOR = new TypedParcelCreator(14);
    public final int firstInt;

    public KindRecord(int firstInt) {
        this.firstInt = firstInt;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, firstInt);
    }
}
