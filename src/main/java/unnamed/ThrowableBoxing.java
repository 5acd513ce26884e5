package unnamed;

public abstract class ThrowableBoxing {

    public static final ThrowableBox wrap(Throwable target) {
        return new ThrowableBox(target);
    }

    public static final void unwrap(Object target) {
        try {
            if (target instanceof ThrowableBox) {
                // Throws the boxed throwable; any other argument, including null, returns
                // normally.
                throw ((ThrowableBox) target).throwable;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets a checked throwable pass without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable target) throws T {
        throw (T) target;
    }

}
