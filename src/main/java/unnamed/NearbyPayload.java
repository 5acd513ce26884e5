package unnamed;

import java.io.IOException;

/**
 * A payload: type 1 bytes, 2 a file. stream (type 3) is never made by this app.
 */
public final class NearbyPayload {
    /**
     * Holds the file that close() frees; null for a byte payload, whose data is in bytes.
     */
    public final long id;
    public final int type;
    public final byte[] bytes;
    public final PayloadFile file;

    public NearbyPayload(long id, int type, byte[] bytes, PayloadFile file, Object stream) {
        this.id = id;
        this.type = type;
        this.bytes = bytes;
        this.file = file;
    }

    /**
     * A file payload has type 2 and no bytes; the id is what PayloadHandler keys it by.
     */
    public static NearbyPayload fromFile(PayloadFile file, long id) {
        return new NearbyPayload(id, 2, null, file, null);
    }

    /**
     * Closes the file's descriptor, quietly.
     */
    public void close() {
        // A byte payload has no descriptor, so there is nothing to close.
        if (file != null) {
            try {
                file.descriptor.close();
            } catch (IOException e) {
                // Already closed or gone: nothing to free.
            }
        }
    }
}
