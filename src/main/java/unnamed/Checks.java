/*
 * Static helpers for null-aware equality, thrown failures and reading Boolean call arguments.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal, and null against non-null is false.
        return first == null ? second == null : first.equals(second);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable code reached");
    }

    /**
     * The named argument when it is a Boolean, otherwise the default.
     */
    public static boolean booleanArgument(MethodCall call, String key, boolean defaultValue) {
        Object value = call.argument(key);
        // A missing argument, or one of another type such as the string "true", yields the
        // default.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
