package unnamed;

/**
 * Reads proto input from a byte array, within a limit.
 */
public final class ByteReader {
    public final byte[] buffer;
    /**
     * position is final, so every limit is measured from the start offset.
     */
    public final int position;
    public final int end;
    public final boolean immutable;
    /**
     * Integer.MAX_VALUE means no limit until read sets one.
     */
    public int limit = Integer.MAX_VALUE;

    public ByteReader(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.position = offset;
        this.end = offset + length;
        this.immutable = immutable;
    }

    /**
     * Limits reading to the next byteCount bytes and returns the previous limit; fails when the
     * count is negative or more bytes than remain.
     */
    public int read(int byteCount) throws ParseException {
        // For example, offset 4 and length 10 give end 14. read(6) sets the limit to 10; read(11)
        // throws.
        if (byteCount < 0 || byteCount > end - position) {
            throw new ParseException(Helpers.concat("Cannot limit reading to ", byteCount, " bytes"));
        }
        // The caller restores this returned limit when it is done with the bounded part.
        int previous = limit;
        limit = position + byteCount;
        return previous;
    }
}
