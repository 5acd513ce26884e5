/*
 * Turns method calls and reply envelopes into bytes and back. Encoding writes tagged values into a
 * ByteArrayOutputStream through writeValue, which recurses into lists and maps. The bytes are then
 * copied into a direct buffer in native byte order. Decoding sets the incoming buffer to native
 * order and reads the same tags back with readValue. Each value is one type byte followed by its
 * payload, with lengths in a compact size form and doubles padded to an 8-byte boundary.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard binary codec of method channels: a method call is the method name then its
 * arguments; a reply envelope is 0 then the result, or 1 then code, message and details.
 */
public final class MethodCodec {
    /**
     * The codec has no instance fields, so this one shared object serves every caller.
     */
    public static final MethodCodec INSTANCE = new MethodCodec();

    /**
     * Type tags written as the first byte of each value; a tag not listed here makes readValue
     * report corruption.
     */
    private static final int NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, DOUBLE = 6, STRING = 7,
            BYTES = 8, LIST = 12, MAP = 13;

    public ByteBuffer encodeMethodCall(MethodCall call) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, call.method);
        writeValue(stream, call.arguments);
        return wrap(stream);
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        // Multi-byte fields were written in native order, so the buffer must use that order before
        // any int or long is read.
        message.order(ByteOrder.nativeOrder());
        Object method = readValue(message);
        Object arguments = readValue(message);
        // A call is exactly a string name plus one value; any leftover byte means the buffer did
        // not hold a single call.
        if (!(method instanceof String) || message.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, arguments);
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0);
        writeValue(stream, result);
        return wrap(stream);
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        writeValue(stream, code);
        writeValue(stream, message);
        writeValue(stream, details);
        return wrap(stream);
    }

    private static ByteBuffer wrap(ByteArrayOutputStream stream) {
        byte[] bytes = stream.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        // flip sets the limit to the bytes written and the position back to 0, so the receiver
        // reads from the start.
        buffer.flip();
        return buffer.order(ByteOrder.nativeOrder());
    }

    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(NULL);
        } else if (value instanceof Boolean) {
            stream.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer) {
            stream.write(INT);
            writeBytes(stream, (Integer) value, 4);
        } else if (value instanceof Long) {
            stream.write(LONG);
            writeBytes(stream, (Long) value, 8);
        } else if (value instanceof Double) {
            stream.write(DOUBLE);
            // Pads with zeros so the 8 double bytes start at a multiple of 8, and readValue skips
            // the same padding. Example: the tag written at offset 4 leaves size 5, so three zero
            // bytes move the payload to offset 8.
            align(stream, 8);
            writeBytes(stream, Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof CharSequence) {
            stream.write(STRING);
            byte[] bytes = value.toString().getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count.
            writeSize(stream, bytes.length);
            stream.write(bytes, 0, bytes.length);
        } else if (value instanceof byte[]) {
            stream.write(BYTES);
            writeSize(stream, ((byte[]) value).length);
            stream.write((byte[]) value, 0, ((byte[]) value).length);
        } else if (value instanceof List) {
            stream.write(LIST);
            writeSize(stream, ((List) value).size());
            for (Object item : (List) value) {
                writeValue(stream, item);
            }
        } else if (value instanceof Map) {
            stream.write(MAP);
            writeSize(stream, ((Map) value).size());
            for (Object entry : ((Map) value).entrySet()) {
                writeValue(stream, ((Map.Entry) entry).getKey());
                writeValue(stream, ((Map.Entry) entry).getValue());
            }
        } else {
            // Any type without a tag, such as a boxed Short, a Float or an int array, is refused.
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    public Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        // get returns a signed byte; every tag defined here is below 128, so the sign never
        // changes a known tag.
        int type = buffer.get();
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return Boolean.TRUE;
            case FALSE:
                return Boolean.FALSE;
            case INT:
                return buffer.getInt();
            case LONG:
                return buffer.getLong();
            case DOUBLE:
                // Rounds the position up to the next multiple of 8 to skip the writer's padding:
                // position 5 gives (5+7)&~7 = 8, and 8 stays 8.
                buffer.position((buffer.position() + 7) & ~7);
                return buffer.getDouble();
            case STRING: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case BYTES: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return bytes;
            }
            case LIST: {
                int size = readSize(buffer);
                List list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case MAP: {
                int size = readSize(buffer);
                Map map = new LinkedHashMap();
                for (int i = 0; i < size; i++) {
                    // Arguments are evaluated left to right, so each key is read before its value;
                    // a repeated key keeps its last value.
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static void writeSize(ByteArrayOutputStream stream, int size) {
        // Sizes below 254 take one byte. A 254 marker is followed by a 2-byte size and a 255
        // marker by a 4-byte size, both in native order. Example: 300 writes 254, then two bytes
        // holding 300.
        if (size < 254) {
            stream.write(size);
        } else if (size <= 0xffff) {
            stream.write(254);
            writeBytes(stream, size, 2);
        } else {
            stream.write(255);
            writeBytes(stream, size, 4);
        }
    }

    private static int readSize(ByteBuffer buffer) {
        // Masked to 0..255 so that the 254 and 255 markers compare as unsigned values.
        int value = buffer.get() & 0xff;
        if (value < 254) {
            return value;
        }
        // getChar reads the 2-byte size as an unsigned 16-bit value, which matches the writer's
        // limit of 0xffff.
        return value == 254 ? buffer.getChar() : buffer.getInt();
    }

    private static void writeBytes(ByteArrayOutputStream stream, long value, int count) {
        // Emits the low count bytes of value in native byte order; on a little-endian host,
        // 0x01020304 with count 4 writes 04 03 02 01.
        boolean little = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;
        for (int i = 0; i < count; i++) {
            int shift = 8 * (little ? i : count - 1 - i);
            stream.write((int) (value >>> shift) & 0xff);
        }
    }

    private static void align(ByteArrayOutputStream stream, int alignment) {
        // The outer modulo gives 0 when the stream is already aligned: size 16 needs no padding,
        // size 13 needs 3 bytes.
        int padding = (alignment - stream.size() % alignment) % alignment;
        for (int i = 0; i < padding; i++) {
            stream.write(0);
        }
    }
}
