package unnamed;

/**
 * What a job's completion handler threw.
 */
public final class ChildHandle extends RuntimeException {
    public ChildHandle(Throwable cause) {
        // Keeps the handler's throwable as the cause, so its stack trace is preserved.
        super("Exception in completion handler", cause);
    }
}
