/*
 * In two's complement, bytes above -65 (0xBF) are not 10xxxxxx continuation bytes.
 */
package unnamed;

public abstract class Utf8Validator {
    public static boolean isNotContinuationByte(final byte b) {
        return b > -65;
    }
}
