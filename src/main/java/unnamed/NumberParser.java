package unnamed;

public final class NumberParser {
    private NumberParser() {
    }

    /**
     * The size of a collection, else 10 (a capacity guess for other iterables).
     */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }

    public static Long parseLongOrNull(String text) {
        try {
            // Null text, non-numeric text and values beyond the long range all answer null.
            return Long.valueOf(Long.parseLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
