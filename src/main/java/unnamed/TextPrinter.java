/*
 * Renders an object's fields as indented text, finding them by reflection over its declared
 * accessor methods. printFields picks the getters, decides which fields count as present and hands
 * each name and value to appendField. appendField prints one field per line and recurses into
 * nested messages, lists, maps and map entries with two more spaces of indent. Extension entries
 * and stored unknown fields print after the regular fields.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextPrinter {
    /**
     * Holds 80 spaces, filled once when the class loads, which appendIndent copies from.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendField(StringBuilder output, int indent, String name, Object value) {
        // Lists and maps print as repeated fields under the same name, one line or block per
        // element or entry at the same indent, so an empty list prints nothing.
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                appendField(output, indent, name, element);
            }
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                appendField(output, indent, name, entry);
            }
        } else {
            output.append('\n');
            appendIndent(indent, output);
            // Converts a camel-case name to lower snake case, so "fooBar" prints as "foo_bar" and
            // "URL" as "u_r_l"; an empty name is left as is.
            if (!name.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                builder.append(Character.toLowerCase(name.charAt(0)));
                for (int i = 1; i < name.length(); i++) {
                    char c = name.charAt(i);
                    if (Character.isUpperCase(c)) {
                        builder.append("_");
                    }
                    builder.append(Character.toLowerCase(c));
                }
                name = builder.toString();
            }
            output.append(name);
            if (value instanceof String) {
                output.append(": \"");
                String str = (String) value;
                // Strings are encoded as UTF-8 and escaped byte by byte before being quoted.
                ByteInput byteInput = new ByteInput(str.getBytes(ByteArrays.UTF_8));
                output.append(TextEscaper.escapeBytes(byteInput));
                output.append('\"');
            } else if (value instanceof ByteString) {
                output.append(": \"");
                output.append(TextEscaper.escapeBytes((ByteString) value));
                output.append('\"');
            } else if (value instanceof TaskSource) {
                // A nested message opens a brace, prints its fields two spaces deeper and closes
                // on its own line at the original indent.
                output.append(" {");
                printFields((TaskSource) value, output, indent + 2);
                output.append("\n");
                appendIndent(indent, output);
                output.append("}");
            } else if (value instanceof Map.Entry) {
                output.append(" {");
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                appendField(output, indent + 2, "key", entry.getKey());
                appendField(output, indent + 2, "value", entry.getValue());
                output.append("\n");
                appendIndent(indent, output);
                output.append("}");
            } else {
                // Any other value prints through its toString; for example, an Integer 5 prints as
                // ": 5".
                output.append(": ");
                output.append(value);
            }
        }
    }

    public static void appendIndent(int indent, StringBuilder output) {
        while (indent > 0) {
            // Copies at most 80 spaces per pass, so an indent of 170 appends 80, 80, then 10; a
            // zero or negative indent appends nothing.
            int chunk = Math.min(80, indent);
            output.append(SPACES, 0, chunk);
            indent -= chunk;
        }
    }

    public static void printFields(TaskSource message, StringBuilder output, int indent) {
        // Setter names are collected before the public and no-argument checks, so non-public
        // setters still count; has and get methods must be public and take no arguments.
        HashSet<String> setters = new HashSet<>();
        HashMap<String, Method> hasMethods = new HashMap<>();
        // The TreeMap keeps getters sorted by name, so fields print in alphabetical order of their
        // getter names.
        TreeMap<String, Method> getters = new TreeMap<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            // Ignore static or short methods
            if (Modifier.isStatic(method.getModifiers())
                    || method.getName().length() < 3) {
                continue;
            }

            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers())
                    && method.getParameterTypes().length == 0) {
                if (method.getName().startsWith("has")) {
                    hasMethods.put(method.getName(), method);
                } else if (method.getName().startsWith("get")) {
                    getters.put(method.getName(), method);
                }
            }
        }

        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            String suffix = entry.getKey().substring(3);
            // A getter such as getTagsList that returns List prints as field "tags", with no
            // setter or presence check.
            if (suffix.endsWith("List")
                    && !suffix.endsWith("OrBuilderList")
                    && !suffix.equals("List")) {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    // This is a repeated field
                    // We replace "List" in the method name with nothing to get the field name
                    String fieldName = suffix.substring(0, suffix.length() - 4);
                    appendField(output, indent, fieldName, TaskSource.invokeMethod(getter, message));
                    continue;
                }
            }

            // Map getters print the same way; for example, getLabelsMap prints as "labels".
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                Method getter = entry.getValue();
                if (getter != null
                        && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(getter.getModifiers())) {
                    String fieldName = suffix.substring(0, suffix.length() - 3);
                    appendField(output, indent, fieldName, TaskSource.invokeMethod(getter, message));
                    continue;
                }
            }

            // Any other getter counts as a field only when a matching setter exists.
            if (!setters.contains("set" + suffix)) {
                continue;
            }
            // getNameBytes is skipped when getName exists, so the same field does not print twice.
            if (suffix.endsWith("Bytes")
                    && getters.containsKey("get" + suffix.substring(0, suffix.length() - 5))) {
                // bytes field accessors are covered by the string field generated method
                continue;
            }

            Method getter = entry.getValue();
            Method hasMethod = hasMethods.get("has" + suffix);
            if (getter == null) {
                continue;
            }

            Object value = TaskSource.invokeMethod(getter, message);
            // Without a has method, a value equal to its type's default is skipped: false, 0,
            // all-zero bits for float and double (so -0.0 still prints), "", the empty ByteString,
            // a message identical to what dynamicMethod(6, null) returns, and an enum with ordinal
            // 0. Values of other types, such as Long, always print.
            if (hasMethod == null) {
                if (value instanceof Boolean) {
                    if (!(Boolean) value) {
                        continue;
                    }
                } else if (value instanceof Integer) {
                    if (((Integer) value) == 0) {
                        continue;
                    }
                } else if (value instanceof Float) {
                    if (Float.floatToRawIntBits((Float) value) == 0) {
                        continue;
                    }
                } else if (value instanceof Double) {
                    if (Double.doubleToRawLongBits((Double) value) == 0) {
                        continue;
                    }
                } else if (value instanceof String) {
                    if (value.equals("")) {
                        continue;
                    }
                } else if (value instanceof ByteString) {
                    if (value.equals(ByteString.EMPTY)) {
                        continue;
                    }
                } else if (value instanceof TaskSource) {
                    if (value == ((TaskSource) value).dynamicMethod(6, null)) {
                        continue;
                    }
                } else if (value instanceof Enum) {
                    if (((Enum<?>) value).ordinal() == 0) {
                        continue;
                    }
                }
            } else {
                // With a has method, that method alone decides presence, and it must return a
                // Boolean.
                if (!((Boolean) TaskSource.invokeMethod(hasMethod, message))) {
                    continue;
                }
            }
            appendField(output, indent, suffix, value);
        }

        if (message instanceof ExtendableMessage) {
            Iterator<?> iter =
                    ((ExtendableMessage) message).extensions.entryIterator();
            while (iter.hasNext()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iter.next();
                // Each extension prints with its key inside square brackets as the field name.
                appendField(output, indent, Helpers.concat("[", entry.getKey(), "]"), entry.getValue());
            }
        }

        UnknownFieldSet unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                // Shifting off the low three bits turns a stored tag into the printed name; for
                // example, 82 prints as "10".
                appendField(output, indent, String.valueOf(unknownFields.tags[i] >>> 3),
                        unknownFields.objects[i]);
            }
        }
    }
}
