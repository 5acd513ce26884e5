/*
 * Unboxes the throwable of a ThrowableBox; any other result, null included, gives null.
 */
package unnamed;

public final class ResultHelper {
    private ResultHelper() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ThrowableBox ? ((ThrowableBox) result).throwable : null;
    }
}
