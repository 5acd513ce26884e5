/*
 * Mutable Parcelable of two times, a count and an interval, with no constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimestampRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<TimestampRecord> CREATOR = new TypedParcelCreator(27);
    public long startTime;
    public int count;
    public long endTime;
    public long interval;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields 1 to 4 follow declaration order.
        ParcelWriter.writeObject(out, flags, 1, startTime, 2, count, 3, endTime, 4, interval);
    }
}
