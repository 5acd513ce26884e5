/*
 * An immutable parcelable record of five strings and two ConfigRecords, passed to ParcelWriter as
 * fields 1 to 7 in declaration order. Its CREATOR is a TypedParcelCreator2 built with 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DualConfigRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<DualConfigRecord> CREATOR = new TypedParcelCreator2(7);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    /**
     * Both configs are the same type; only their field numbers tell them apart, 6 for firstConfig
     * and 7 for secondConfig.
     */
    public final ConfigRecord firstConfig;
    public final ConfigRecord secondConfig;

    public DualConfigRecord(String first, String second, String third, String fourth, String fifth, ConfigRecord firstConfig, ConfigRecord secondConfig) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstConfig = firstConfig;
        this.secondConfig = secondConfig;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The strings take fields 1 to 5 and the two nested configs come last.
        ParcelWriter.writeObject(out, flags, 1, first, 2, second, 3, third, 4, fourth, 5, fifth, 6, firstConfig, 7, secondConfig);
    }
}
