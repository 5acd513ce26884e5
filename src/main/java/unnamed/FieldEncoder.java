package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes proto fields in wire format: the tag (field number and wire type) as a varint, then a
 * varint value or a length-delimited run of bytes. With ignoreNull a default value writes nothing.
 */
public abstract class FieldEncoder {
    public final OutputStream output;

    public FieldEncoder(OutputStream output) {
        this.output = output;
    }

    public final void writeInt(FieldInfo field, int value, boolean ignoreNull) throws IOException {
        if (ignoreNull && value == 0) {
            return;
        }
        // Wire type 0 (varint) occupies the low three bits, so the tag is the field number
        // shifted: field 1 gives 0x08.
        writeVarint(tag(field) << 3);
        writeVarint(value);
    }

    public final void writeString(FieldInfo field, String value, boolean ignoreNull) throws IOException {
        if (ignoreNull && value.isEmpty()) {
            return;
        }
        byte[] bytes = value.getBytes(ByteArrays.UTF_8);
        // Wire type 2 is length-delimited: field 3 gives 3 << 3 | 2 = 0x1A.
        writeVarint(tag(field) << 3 | 2);
        // The length is the UTF-8 byte count, not the char count.
        writeVarint(bytes.length);
        output.write(bytes);
    }

    public static int tag(FieldInfo field) {
        return ((Binding) field.properties.get(AnnotationType.class)).tag;
    }

    public final void writeVarint(int value) throws IOException {
        // Seven bits go out per byte, low group first, with the high bit on every byte but the
        // last: 300 writes 0xAC 0x02. The unsigned shift ends a negative value after five bytes.
        while ((value & ~0x7F) != 0) {
            output.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        output.write(value);
    }
}
