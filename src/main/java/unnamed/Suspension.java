package unnamed;

/**
 * Holds only the sentinel, which is compared by identity; the class is never instantiated.
 */
public final class Suspension {
    /** Returned by a suspend function that will resume its continuation later. */
    public static final Object COROUTINE_SUSPENDED = new Object();

    private Suspension() {
    }
}
