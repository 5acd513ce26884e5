package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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
        // Without data, the existing descriptor is passed through as it is.
        if (data == null) {
            ParcelWriter.writeObject(out, flags, 1, descriptor);
            return;
        }
        // The parcel holds its own duplicate of the descriptor made here.
        ParcelFileDescriptor written = descriptorOf(data);
        ParcelWriter.writeObject(out, flags, 1, written);
        // Closes this side's descriptor once written; the file stays open through the parcel's
        // copy.
        closeQuietly(written);
    }

    /** A descriptor on an unlinked temporary file holding the length-prefixed data. */
    private static ParcelFileDescriptor descriptorOf(byte[] data) {
        try {
            File file = File.createTempFile("descriptor", null);
            // Try-with-resources flushes and closes the stream before the file is reopened for
            // reading.
            try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
                // The length comes first as a 4-byte big-endian int, e.g. 3 bytes of data are
                // written as 00 00 00 03, then the bytes.
                stream.writeInt(data.length);
                stream.write(data);
            }
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            // Deleting after opening removes the name while the open descriptor still reads the
            // contents.
            file.delete();
            return descriptor;
        } catch (IOException e) {
            // Rethrown unchecked because writeToParcel cannot throw IOException.
            throw new IllegalStateException("Could not write to parcel file descriptor", e);
        }
    }
}
