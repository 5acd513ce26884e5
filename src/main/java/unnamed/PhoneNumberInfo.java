package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PhoneNumberInfo {
    public final String number;
    public final String normalizedNumber;
    public final PhoneLabel label;

    /**
     * Kotlin default-argument form: a set bit in mask means that argument was left out (bit 1
     * normalizedNumber, bit 3 label; both default to null).
     */
    public PhoneNumberInfo(String number, String normalizedNumber, PhoneLabel label, int mask) {
        this.number = number;
        // Example: mask 10 sets bits 2 and 8, so normalizedNumber and label are both null whatever
        // was passed.
        this.normalizedNumber = (mask & 2) != 0 ? null : normalizedNumber;
        this.label = (mask & 8) != 0 ? null : label;
    }

    public Map toMap() {
        Map map = new LinkedHashMap<>();
        map.put("number", number);
        map.put("normalizedNumber", normalizedNumber);
        // The label goes out as its text. All three keys are always present, with null for a
        // missing value.
        map.put("label", label != null ? label.label : null);
        return map;
    }
}
