/*
 * Mutable parcelable record of six ints, a flag and a label. writeToParcel numbers its fields with
 * ids 2 to 9, leaving id 1 unused, and a null label writes no field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MixedRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<MixedRecord> CREATOR = new TypedParcelCreator(23);
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
    public boolean enabled;
    public String label;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 2, first, 3, second, 4, third, 5, fourth, 6, fifth, 7, sixth, 8, enabled, 9, label);
    }
}
