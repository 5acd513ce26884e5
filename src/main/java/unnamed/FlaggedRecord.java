package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlaggedRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<FlaggedRecord> CREATOR = new ParcelableFactory(17);
    public int first;
    public int second;
    public int third;
    public boolean flag;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, first, 2, second, 3, third, 4, flag);
    }
}
