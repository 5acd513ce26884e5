/*
 * A parcelable record of a network record, two texts and four arrays: code records, item records,
 * strings and list-int records. writeToParcel emits these seven values as safe-parcelable fields 1
 * to 7, in the same order the constructor takes them, so the field numbers follow the argument
 * list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<BundleRecord> CREATOR = new TypedParcelCreator2(8);
    public final NetworkRecord networkRecord;
    public final String firstText;
    public final String secondText;
    public final CodeRecord[] codeRecords;
    public final ItemRecord[] itemRecords;
    public final String[] strings;
    public final ListIntRecord[] listIntRecords;

    public BundleRecord(NetworkRecord networkRecord, String firstText, String secondText, CodeRecord[] codeRecords, ItemRecord[] itemRecords, String[] strings, ListIntRecord[] listIntRecords) {
        this.networkRecord = networkRecord;
        this.firstText = firstText;
        this.secondText = secondText;
        this.codeRecords = codeRecords;
        this.itemRecords = itemRecords;
        this.strings = strings;
        this.listIntRecords = listIntRecords;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, networkRecord, 2, firstText, 3, secondText, 4, codeRecords, 5, itemRecords, 6, strings, 7, listIntRecords);
    }
}
