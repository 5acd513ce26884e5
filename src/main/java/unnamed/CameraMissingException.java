/*
 * Checked exception for a camera missing from the device, carrying an integer reason code and the
 * wrapped runtime cause.
 */
package unnamed;

public final class CameraMissingException extends Exception {
    public final int reason;

    public CameraMissingException(final int reason, final RuntimeException cause) {
        super("Expected camera missing from device.", cause);
        this.reason = reason;
    }
}
