package unnamed;

/**
 * A phone number's label: home, mobile, work, other, or a custom text.
 */
public final class PhoneLabel {
    /**
     * Indexed by type: 1 home, 2 mobile, 3 work, 7 other. Null slots have no name.
     */
    private static final String[] NAMES = {null, "home", "mobile", "work", null, null, null, "other"};
    public final String label;

    public PhoneLabel(String label) {
        this.label = label;
    }

    /**
     * From the data row's type and custom label; an unknown type reads as other.
     */
    public static PhoneLabel fromType(int type, String customLabel) {
        // Type 0 keeps the custom text as the label, even when that text is null.
        if (type == 0) {
            return new PhoneLabel(customLabel);
        }
        // A type out of range, or one whose slot is null, such as 4, reads as other.
        String name = type > 0 && type < NAMES.length ? NAMES[type] : null;
        return new PhoneLabel(name != null ? name : "other");
    }

    /**
     * The data row's type; 0 (custom) for a label that is not one of the named ones.
     */
    public int type() {
        for (int type = 1; type < NAMES.length; type++) {
            // A custom label that equals a named one, such as "home", maps back to that name's
            // type.
            if (NAMES[type] != null && NAMES[type].equals(label)) {
                return type;
            }
        }
        return 0;
    }
}
