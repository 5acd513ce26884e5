/*
 * Equality and hash go by byte content through Arrays, so two instances over arrays holding equal
 * bytes are equal.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes.
 */
public abstract class ByteString {
    public static final ByteString EMPTY = new ByteInput(ByteArrays.EMPTY_BYTES);

    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
