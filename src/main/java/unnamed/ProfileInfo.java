/*
 * Immutable parcelable bundle of fifteen values (longs, strings, ints, byte arrays, a LevelRecord
 * list and a CompositeRecord), set once by the constructor and written out field by field in
 * writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ProfileInfo extends SafeParcelableBase {
    /**
     * Reading back goes through CREATOR, a TypedParcelCreator built with 13.
     */
    public static final Parcelable.Creator<ProfileInfo> CREATOR = new TypedParcelCreator(13);
    public final long firstLong;
    public final String firstString;
    public final int firstInt;
    public final String secondString;
    public final long secondLong;
    public final String thirdString;
    public final byte[] firstBytes;
    public final byte[] secondBytes;
    public final ArrayList<LevelRecord> levelRecords;
    public final int secondInt;
    public final byte[] thirdBytes;
    public final CompositeRecord compositeRecord;
    public final int thirdInt;
    public final int fourthInt;
    public final String fourthString;

    /**
     * Each argument is stored as given; the byte arrays and the list are not copied, so later
     * changes the caller makes to them show through here.
     */
    public ProfileInfo(long firstLong, String firstString, int firstInt, String secondString, long secondLong, String thirdString, byte[] firstBytes, byte[] secondBytes, ArrayList<LevelRecord> levelRecords, int secondInt, byte[] thirdBytes, CompositeRecord compositeRecord, int thirdInt, int fourthInt, String fourthString) {
        this.firstLong = firstLong;
        this.firstString = firstString;
        this.firstInt = firstInt;
        this.secondString = secondString;
        this.secondLong = secondLong;
        this.thirdString = thirdString;
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
        this.levelRecords = levelRecords;
        this.secondInt = secondInt;
        this.thirdBytes = thirdBytes;
        this.compositeRecord = compositeRecord;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.fourthString = fourthString;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each field goes out under the id of its constructor position, 1 to 15; e.g. levelRecords
        // is the ninth argument and is written as id 9.
        ParcelWriter.writeObject(out, flags, 1, firstLong, 2, firstString, 3, firstInt, 4, secondString, 5, secondLong, 6, thirdString, 7, firstBytes, 8, secondBytes, 9, levelRecords, 10, secondInt, 11, thirdBytes, 12, compositeRecord, 13, thirdInt, 14, fourthInt, 15, fourthString);
    }
}
