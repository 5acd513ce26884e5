/*
 * Helpers that always throw: an IllegalStateException or a NullPointerException, carrying the
 * given message.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
