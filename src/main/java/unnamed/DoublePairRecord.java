/*
 * An immutable parcelable pair of doubles, passed to ParcelWriter as fields 1 and 2. Its CREATOR
 * is a TypedParcelCreator2 built with 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePairRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<DoublePairRecord> CREATOR = new TypedParcelCreator2(11);
    public final double first;
    public final double second;

    public DoublePairRecord(double first, double second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The doubles go in field order, first before second.
        ParcelWriter.writeObject(out, flags, 1, first, 2, second);
    }
}
