package unnamed;

public final class SystemProps {
    private SystemProps() {
    }

    /**
     * The system property as a long clamped to min..max, or defaultValue when unset.
     */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String text = System.getProperty(name);
        // Non-numeric text throws NumberFormatException; for example "500" with max 100 gives 100.
        return text == null ? defaultValue : Math.max(min, Math.min(max, Long.parseLong(text)));
    }
}
