/*
 * An immutable parcelable record of five ints, two longs and two strings. writeToParcel passes all
 * nine fields to ParcelWriter as fields 1 to 9, in constructor order. Its CREATOR is a
 * ParcelableFactory built with 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetailedRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<DetailedRecord> CREATOR = new ParcelableFactory(11);
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final long bytesSent;
    public final long filesSent;
    public final String recordName;
    public final String fileName;
    public final int fourthInt;
    public final int fifthInt;

    /**
     * Stores each argument as given, with no range or null checks.
     */
    public DetailedRecord(int firstInt, int secondInt, int thirdInt, long bytesSent, long filesSent, String recordName, String fileName, int fourthInt, int fifthInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.bytesSent = bytesSent;
        this.filesSent = filesSent;
        this.recordName = recordName;
        this.fileName = fileName;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The longs take fields 4 and 5, between the first three ints and the two strings, so the
        // numbering follows declaration order rather than type.
        ParcelWriter.writeObject(out, flags, 1, firstInt, 2, secondInt, 3, thirdInt, 4, bytesSent, 5, filesSent, 6, recordName, 7, fileName, 8, fourthInt, 9, fifthInt);
    }
}
