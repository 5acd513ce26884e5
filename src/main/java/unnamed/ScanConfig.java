/*
 * Mutable parcelable of thirty-four fields, mostly boolean flags, plus ints, a long, byte arrays,
 * int arrays, a ParcelUuid, a ValueRecord and a ByteRecord array; CREATOR is a TypedParcelCreator2
 * built with 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

public final class ScanConfig extends SafeParcelableBase {
    public static final Parcelable.Creator<ScanConfig> CREATOR = new TypedParcelCreator2(0);
    public ValueRecord deviceInfo;
    public boolean flag2;
    public boolean flag3;
    public boolean flag4;
    public boolean flag5;
    public byte[] bytes6;
    public boolean flag7;
    public ParcelUuid uuid;
    public boolean flag9;
    public boolean flag10;
    public boolean flag11;
    public boolean flag12;
    public boolean flag13;
    public boolean flag14;
    public int value15;
    public int value16;
    public byte[] bytes17;
    public long value18;
    public ByteRecord[] byteRecords;
    public boolean flag20;
    public boolean flag21;
    public boolean flag22;
    public boolean flag23;
    public int[] ints24;
    public int[] ints25;
    public boolean flag26;
    public int value27;
    public byte[] bytes28;
    public boolean flag29;
    public int value30;
    public boolean flag31;
    public boolean flag32;
    public boolean flag33;
    public boolean flag34;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each field goes out under its declaration position as id, from 1 for deviceInfo to 34
        // for flag34, so the number in a field's name is its id; fields never set go out with Java
        // defaults: false, 0 or null.
        ParcelWriter.writeObject(out, flags, 1, deviceInfo, 2, flag2, 3, flag3, 4, flag4, 5, flag5, 6, bytes6, 7, flag7, 8, uuid, 9, flag9, 10, flag10, 11, flag11, 12, flag12, 13, flag13, 14, flag14, 15, value15, 16, value16, 17, bytes17, 18, value18, 19, byteRecords, 20, flag20, 21, flag21, 22, flag22, 23, flag23, 24, ints24, 25, ints25, 26, flag26, 27, value27, 28, bytes28, 29, flag29, 30, value30, 31, flag31, 32, flag32, 33, flag33, 34, flag34);
    }
}
