package unnamed;

public final class HandlerUtil {
    private HandlerUtil() {
    }

    /**
     * Hands an exception no one caught to the current thread's uncaught-exception handler.
     */
    public static void report(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // context is not consulted. A thread with no handler of its own returns its ThreadGroup
        // here.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
