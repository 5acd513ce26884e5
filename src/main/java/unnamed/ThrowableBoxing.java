/*
 * Boxes a Throwable as a plain value and later rethrows it: wrap makes the box, and unwrap throws
 * the boxed Throwable but returns normally for anything else.
 */
package unnamed;

public abstract class ThrowableBoxing {

    public static final ThrowableBox wrap(Throwable throwable) {
        return new ThrowableBox(throwable);
    }

    public static final void unwrap(Object result) {
        try {
            if (result instanceof ThrowableBox) {
                // The catch below receives this same Throwable and hands it to rethrow, which
                // throws it unchanged.
                throw ((ThrowableBox) result).throwable;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked exception leaves without being declared;
     * the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
