/*
 * Mutable parcelable record whose fields writeToParcel hands to ParcelWriter by field id; CREATOR
 * is a TypedParcelCreator built with 21.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class PlaceRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<PlaceRecord> CREATOR = new TypedParcelCreator(21);
    public int code;
    public String name;
    public byte[] payload;
    public String label;
    public int level;
    public Point[] points;
    public boolean active;
    public double score;
    public VersionedFields versioned;
    public SimpleRecord simple;
    public TwoFieldRecord pairField;
    public StringIntRecord stringInt;
    public TwoStringRecord twoStr;
    public CoordinatePair coordinate;
    public NamedRecord profile;
    public ComplexRecord owner;
    public ValueRecord nested;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Ids mostly follow declaration order, but payload, active and score are declared early
        // and written last as 16, 17 and 18; code starts at id 2, and no field uses id 1.
        ParcelWriter.writeObject(out, flags, 2, code, 3, name, 4, label, 5, level, 6, points, 7, versioned, 8, simple, 9, pairField, 10, stringInt, 11, twoStr, 12, coordinate, 13, profile, 14, owner, 15, nested, 16, payload, 17, active, 18, score);
    }
}
