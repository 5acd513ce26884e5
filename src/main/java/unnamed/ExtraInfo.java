package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<ExtraInfo> CREATOR = new TypedParcelCreator(20);
    public final String name;
    public final byte[] firstBlob;
    public final byte[] secondBlob;
    public final byte[] thirdBlob;
    public final int intValue;

    public ExtraInfo(String name, byte[] firstBlob, byte[] secondBlob, byte[] thirdBlob, int intValue) {
        this.name = name;
        this.firstBlob = firstBlob;
        this.secondBlob = secondBlob;
        this.thirdBlob = thirdBlob;
        this.intValue = intValue;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, name, 2, firstBlob, 3, secondBlob, 4, thirdBlob, 5, intValue);
    }
}
