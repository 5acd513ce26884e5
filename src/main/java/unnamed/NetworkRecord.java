/*
 * Immutable parcelable record of seven strings, set once by the constructor. writeToParcel writes
 * them under ids 1 to 7 in constructor order, each as a size-prefixed field opened with
 * beginObjectHeader. A null string writes nothing, so a reader sees that id as absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NetworkRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<NetworkRecord> CREATOR = new TypedParcelCreator2(15);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;

    public NetworkRecord(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, first, 2, second, 3, third, 4, fourth, 5, fifth, 6, sixth, 7, seventh);
    }
}
