/*
 * An immutable parcelable record of three strings, a BluetoothDevice, a byte array, a code and an
 * ExtraInfo, passed to ParcelWriter as fields 1 to 7. Its CREATOR is a TypedParcelCreator2 built
 * with 27.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<DeviceRecord> CREATOR = new TypedParcelCreator2(27);
    public final String first;
    public final String second;
    public final String third;
    public final BluetoothDevice bluetoothDevice;
    public final byte[] bytes;
    public final int code;
    public final ExtraInfo extraInfo;

    /**
     * The byte array is stored by reference, not copied, so if the caller later changes that
     * array, the change shows here.
     */
    public DeviceRecord(String first, String second, String third, BluetoothDevice bluetoothDevice, byte[] bytes, int code, ExtraInfo extraInfo) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.bluetoothDevice = bluetoothDevice;
        this.bytes = bytes;
        this.code = code;
        this.extraInfo = extraInfo;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The device and the ExtraInfo are whole objects, written as fields 4 and 7.
        ParcelWriter.writeObject(out, flags, 1, first, 2, second, 3, third, 4, bluetoothDevice, 5, bytes, 6, code, 7, extraInfo);
    }
}
