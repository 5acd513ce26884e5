/*
 * A concrete ByteString over a given array; EMPTY is built from it.
 */
package unnamed;

public final class ByteInput extends ByteString {
    public ByteInput(byte[] bytes) {
        super(bytes);
    }
}
