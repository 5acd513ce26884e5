package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.Closeable;
import java.io.IOException;

/**
 * Record whose data travels in a file descriptor (field 1) holding a big-endian int length and
 * then the bytes; TypedParcelCreator kind 5 reads the data back from it.
 */
public final class DescriptorRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<DescriptorRecord> CREATOR = new TypedParcelCreator(5);
    public ParcelFileDescriptor descriptor;
    public byte[] data;

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Closing after the read; a failure here loses nothing already read.
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, descriptor);
    }
}
