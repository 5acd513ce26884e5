/*
 * Immutable parcelable record of six ints, a boolean and a text, all fixed by the constructor.
 * writeToParcel emits them under ids 1 to 8 in constructor order. The boolean is stored as a
 * 4-byte 1 or 0, and a null text writes no field. It has the same field shape as MixedRecord but
 * numbers its fields from 1 instead of 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiIntRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<MultiIntRecord> CREATOR = new TypedParcelCreator(-1);
    public final int firstInt;
    public final int intField2;
    public final int intField3;
    public final int intField4;
    public final int intField5;
    public final int intField6;
    public final boolean flag;
    public final String text;

    public MultiIntRecord(int firstInt, int intField2, int intField3, int intField4, int intField5, int intField6, boolean flag, String text) {
        this.firstInt = firstInt;
        this.intField2 = intField2;
        this.intField3 = intField3;
        this.intField4 = intField4;
        this.intField5 = intField5;
        this.intField6 = intField6;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, firstInt, 2, intField2, 3, intField3, 4, intField4, 5, intField5, 6, intField6, 7, flag, 8, text);
    }
}
