package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourByteArrayRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<FourByteArrayRecord> CREATOR = new ParcelableFactory(23);
    public final byte[] f1;
    public final byte[] f2;
    public final byte[] f3;
    public final byte[] f4;

    public FourByteArrayRecord(byte[] f1, byte[] f2, byte[] f3, byte[] f4) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, f1, 2, f2, 3, f3, 4, f4);
    }
}
