/*
 * Parcelable record of fourteen strings, all fixed at construction and named only by their
 * position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<TextRecord> CREATOR = new TypedParcelCreator2(9);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final String eighth;
    public final String ninth;
    public final String tenth;
    public final String eleventh;
    public final String twelfth;
    public final String thirteenth;
    public final String fourteenth;

    /**
     * Parameter order matches field order; with fourteen strings of the same type, a swapped
     * argument still compiles, so callers must keep the positions straight.
     */
    public TextRecord(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, String eleventh, String twelfth, String thirteenth, String fourteenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field numbers run 1 to 14 in declaration order, from first as 1 to fourteenth as 14.
        ParcelWriter.writeObject(out, flags, 1, first, 2, second, 3, third, 4, fourth, 5, fifth, 6, sixth, 7, seventh, 8, eighth, 9, ninth, 10, tenth, 11, eleventh, 12, twelfth, 13, thirteenth, 14, fourteenth);
    }
}
