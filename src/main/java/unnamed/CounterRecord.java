/*
 * A parcelable record of a single int, which writeToParcel passes to ParcelWriter as field 1. Its
 * creator is a TypedParcelCreator built with 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CounterRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<CounterRecord> CREATOR = new TypedParcelCreator(11);
    public final int firstInt;

    public CounterRecord(int firstInt) {
        this.firstInt = firstInt;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, firstInt);
    }
}
