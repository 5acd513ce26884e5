package unnamed;

/**
 * A failure reported with a status code.
 */
public final class StatusException extends Exception {
    public final int status;

    public StatusException(int status) {
        // The message is the status code as text, e.g. status 13 gives "13".
        super(String.valueOf(status));
        this.status = status;
    }
}
