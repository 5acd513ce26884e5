/*
 * An immutable parcelable grouping a kind record, a string record, a byte payload, a flag, three
 * lists of blob and byte-array records, a flag pair and a counter record. writeToParcel emits all
 * nine values as safe-parcelable fields 1 to 9, in exactly the order the constructor takes them,
 * so adding or moving a field means renumbering it in both places.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CompositeRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<CompositeRecord> CREATOR = new TypedParcelCreator(10);
    public final KindRecord kindRecord;
    public final SingleStringRecord stringRecord;
    public final byte[] payload;
    public final boolean flag;
    /**
     * The three lists are typed ArrayLists and are written as fields 5, 6 and 7.
     */
    public final ArrayList<FiveBlobRecord> fiveBlobRecords;
    public final ArrayList<FourByteArrayRecord> fourByteArrayRecords;
    public final ArrayList<ThreeBlobRecord> threeBlobRecords;
    public final FlagPair flagPair;
    public final CounterRecord counterRecord;

    public CompositeRecord(KindRecord kindRecord, SingleStringRecord stringRecord, byte[] payload, boolean flag, ArrayList<FiveBlobRecord> fiveBlobRecords, ArrayList<FourByteArrayRecord> fourByteArrayRecords, ArrayList<ThreeBlobRecord> threeBlobRecords, FlagPair flagPair, CounterRecord counterRecord) {
        this.kindRecord = kindRecord;
        this.stringRecord = stringRecord;
        this.payload = payload;
        this.flag = flag;
        this.fiveBlobRecords = fiveBlobRecords;
        this.fourByteArrayRecords = fourByteArrayRecords;
        this.threeBlobRecords = threeBlobRecords;
        this.flagPair = flagPair;
        this.counterRecord = counterRecord;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, kindRecord, 2, stringRecord, 3, payload, 4, flag, 5, fiveBlobRecords, 6, fourByteArrayRecords, 7, threeBlobRecords, 8, flagPair, 9, counterRecord);
    }
}
