/*
 * A mutable parcelable set of flags, sizes, id arrays, blobs, a nested ValueRecord, a count and a
 * timeout. It has no constructor, so every field starts at its Java default until callers assign
 * it. Its CREATOR is a TypedParcelCreator built with 19.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureSet extends SafeParcelableBase {
    public static final Parcelable.Creator<FeatureSet> CREATOR = new TypedParcelCreator(19);
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;
    public boolean flagG;
    public boolean flagH;
    public byte[] payload;
    public boolean flagI;
    public boolean flagJ;
    public boolean flagK;
    public int sizeX;
    public int sizeY;
    public int[] idsA;
    public int[] idsB;
    public byte[] dataBlob;
    /**
     * This is the only nested object; it is written as field 18.
     */
    public ValueRecord device;
    public int count;
    public long timeout;
    public boolean flagL;
    public boolean flagM;
    public boolean flagN;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // All 23 fields are passed to ParcelWriter as fields 1 to 23, in declaration order, so
        // adding a field in the middle shifts the numbers of the fields after it.
        ParcelWriter.writeObject(out, flags, 1, flagA, 2, flagB, 3, flagC, 4, flagD, 5, flagE, 6, flagF, 7, flagG, 8, flagH, 9, payload, 10, flagI, 11, flagJ, 12, flagK, 13, sizeX, 14, sizeY, 15, idsA, 16, idsB, 17, dataBlob, 18, device, 19, count, 20, timeout, 21, flagL, 22, flagM, 23, flagN);
    }
}
