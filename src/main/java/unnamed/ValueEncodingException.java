/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

public final class ValueEncodingException extends RuntimeException {
    public ValueEncodingException(String message) {
        super(message);
    }
}
