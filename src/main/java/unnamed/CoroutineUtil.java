package unnamed;

import java.util.concurrent.Executor;

public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    /**
     * The continuation as its context's dispatcher runs it; itself when the context has none.
     */
    public static Continuation intercepted(Continuation continuation) {
        Executor dispatcher = (Executor) continuation.getContext().get(Keys.DISPATCHER);
        // With no dispatcher, the continuation resumes on the caller's thread.
        return dispatcher == null ? continuation : new DispatchedContinuation(continuation, dispatcher);
    }
}
