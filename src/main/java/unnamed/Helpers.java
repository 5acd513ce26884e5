package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class Helpers {
    private Helpers() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) writes "null" for a null part.
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Starts a field descriptor: its properties, with property stored under type.
     */
    public static HashMap bind(Class type, Object property) {
        HashMap properties = new HashMap();
        properties.put(type, property);
        return properties;
    }

    public static FieldInfo register(HashMap properties) {
        // The map is wrapped, not copied, so later changes to properties show through the
        // FieldInfo.
        return new FieldInfo(Collections.unmodifiableMap(properties));
    }

    /**
     * The error an encoder raises for a value it can't encode.
     */
    public static ValueEncodingException unsupported(Object value) {
        return new ValueEncodingException(concat("Couldn't find encoder for ", value));
    }
}
