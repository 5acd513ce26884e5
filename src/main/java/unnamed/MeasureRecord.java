/*
 * Immutable parcelable record of four ints and one long. writeToParcel emits them under ids 1 to
 * 5, where id 4 carries fourth and id 5 carries longValue, so the ids do not follow the
 * constructor's argument order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MeasureRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<MeasureRecord> CREATOR = new TypedParcelCreator2(21);
    public final int first;
    public final int second;
    public final int third;
    public final long longValue;
    public final int fourth;

    public MeasureRecord(int first, int second, int third, long longValue, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.longValue = longValue;
        this.fourth = fourth;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, first, 2, second, 3, third, 4, fourth, 5, longValue);
    }
}
