/*
 * Exercises the single-value field contexts over the three proto encoders and the handlers that
 * have no encoder for a value. A SingleValueContext is bound to field 3 and an encoder kind and
 * may write one value; a second value raises ValueEncodingException. Each listed handler rejects
 * an arbitrary value with the same message.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class ProtoEncodingTest {
    /**
     * Field 3 with the default policy, registered once and shared by every context the tests make.
     */
    private static final FieldInfo FIELD_3 = Helpers.register(Helpers.bind(AnnotationType.class, new Binding(3, Policy.DEFAULT)));

    /**
     * Each call makes a new context with nothing written yet; the first test pairs kind with the
     * encoder at the same index.
     */
    private static SingleValueContext context(FieldEncoder encoder, int kind) {
        SingleValueContext context = new SingleValueContext(encoder, kind);
        context.field = FIELD_3;
        return context;
    }

    @Test
    public void writesOneValueIntoEachEncoder() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FieldEncoder[] encoders = {new ProtoEncoder(out), new SecondaryProtoEncoder(out), new TertiaryProtoEncoder(out)};
        // All three encoders write to one stream, so each encoder's bytes follow those of the one
        // before.
        for (int kind = 0; kind < 3; kind++) {
            context(encoders[kind], kind).encodeBoolean(true);
            context(encoders[kind], kind).encodeString("h\u00e9");
            SingleValueContext skipping = context(encoders[kind], kind);
            // With ignoreNull set, a false boolean writes nothing, which is why each encoder adds
            // only two fields.
            skipping.ignoreNull = true;
            skipping.encodeBoolean(false);
        }
        // 0x18 is field 3 as a varint (3 << 3 | 0) and 0x1a is field 3 length-delimited (3 << 3 |
        // 2), followed by length 3 and the UTF-8 of "h" and U+00E9 (0xc3 0xa9).
        byte[] one = {0x18, 1, 0x1a, 3, 'h', (byte) 0xc3, (byte) 0xa9};
        byte[] expected = new byte[one.length * 3];
        for (int i = 0; i < 3; i++) {
            System.arraycopy(one, 0, expected, i * one.length, one.length);
        }
        assertArrayEquals(expected, out.toByteArray());
    }

    @Test
    public void refusesASecondValue() throws Exception {
        SingleValueContext context = context(new ProtoEncoder(new ByteArrayOutputStream()), 0);
        // This string uses up the context's one value, so the boolean after it must be refused.
        context.encodeString("a");
        try {
            context.encodeBoolean(true);
            fail();
        } catch (ValueEncodingException expected) {
            assertEquals("Cannot encode a second value in the ValueEncoderContext", expected.getMessage());
        }
    }

    @Test
    public void encoderClassesLoadAndRefuseValues() {
        Handler[] handlers = {ProtoBindingsA.INSTANCE, ProtoBindingsB.INSTANCE, ProtoBindingsC.INSTANCE,
                ProtoBindingsD.INSTANCE, ThrowingFieldHandler.INSTANCE, UnsupportedRegistry.INSTANCE,
                UnsupportedRegistryTwo.INSTANCE, SerializerRegistry.INSTANCE, SingleFieldEncoder.INSTANCE,
                ThreeFieldEncoder.INSTANCE};
        for (Handler handler : handlers) {
            try {
                // Each handler must throw the same message for a value it has no encoder for;
                // fail() catches one that returns instead.
                handler.fail("value", null);
                fail();
            } catch (ValueEncodingException expected) {
                assertEquals("Couldn't find encoder for value", expected.getMessage());
            }
        }
    }
}
