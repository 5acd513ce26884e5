/*
 * Immutable description of a payload file: the File, an open descriptor, a byte size and a content
 * URI. PayloadHandler opens uri to read the file and sizes its buffer from size.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

public final class PayloadFile {
    public final File file;
    public final ParcelFileDescriptor descriptor;
    public final long size;
    public final Uri uri;

    public PayloadFile(File file, ParcelFileDescriptor descriptor, long size, Uri uri) {
        this.file = file;
        this.descriptor = descriptor;
        this.size = size;
        this.uri = uri;
    }
}
