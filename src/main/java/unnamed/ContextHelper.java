package unnamed;

public final class ContextHelper {
    /** The context of the coroutine running on this thread. */
    public static final ThreadLocal CURRENT = new ThreadLocal();

    private ContextHelper() {
    }

    /**
     * Makes context the thread's current one and answers the one it replaces.
     */
    public static Object updateContext(CoroutineContext context, Object countOrElement) {
        Object old = CURRENT.get();
        CURRENT.set(context);
        return old;
    }

    /**
     * Puts back the value updateContext answered; calls must nest, each restore undoing the latest
     * update on this thread.
     */
    public static void restoreContext(CoroutineContext context, Object oldValue) {
        CURRENT.set(oldValue);
    }
}
