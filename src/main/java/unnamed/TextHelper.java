package unnamed;

public final class TextHelper {
    private TextHelper() {
    }

    /**
     * Notification text, cut to its first 5120 characters.
     */
    public static CharSequence asCharSequence(CharSequence text) {
        // Null, and text of up to 5120 characters, are returned as is.
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }
}
