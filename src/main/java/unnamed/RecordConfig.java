/*
 * Immutable parcelable of a FiveFieldRecord, two flags, two int arrays and an int, written as ids
 * 1 to 6 in constructor order; CREATOR is a TypedParcelCreator built with 17.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordConfig extends SafeParcelableBase {
    public static final Parcelable.Creator<RecordConfig> CREATOR = new TypedParcelCreator(17);
    public final FiveFieldRecord fiveFieldRecord;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstIds;
    public final int intValue;
    public final int[] secondIds;

    /**
     * The int arrays are stored as given, not copied, so later changes the caller makes to them
     * show through here.
     */
    public RecordConfig(FiveFieldRecord fiveFieldRecord, boolean firstFlag, boolean secondFlag, int[] firstIds, int intValue, int[] secondIds) {
        this.fiveFieldRecord = fiveFieldRecord;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstIds = firstIds;
        this.intValue = intValue;
        this.secondIds = secondIds;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, fiveFieldRecord, 2, firstFlag, 3, secondFlag, 4, firstIds, 5, intValue, 6, secondIds);
    }
}
