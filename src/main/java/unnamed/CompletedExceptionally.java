package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The final state of a failed job; handled reads 1 once a parent took the failure.
 */
public final class CompletedExceptionally {
    /**
     * The updater lets handled change atomically without a wrapper object. The field must stay a
     * volatile int named "handled".
     */
    public static final AtomicIntegerFieldUpdater handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "handled");
    public final Throwable cause;
    public volatile int handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }
}
