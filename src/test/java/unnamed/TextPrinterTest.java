/*
 * Checks the text printer on a hand-written message type, then the byte-array helpers and one
 * UTF-8 byte test. Message exposes its fields through getters, has-methods and list and map
 * accessors that the printer reads. The expected outputs show fields sorted by name, default
 * values left out, nested blocks indented two spaces and strings escaped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class TextPrinterTest {
    /**
     * Fields start at their defaults, which the printer leaves out, except count: hasCount always
     * answers true, so it prints even at 0.
     */
    public static final class Message extends ExtendableMessage {
        static final Message DEFAULT = new Message();
        String name = "";
        int count;
        boolean flag;
        ByteString data = ByteString.EMPTY;
        Message child;
        /**
         * Defaults to the shared DEFAULT instance and doesn't appear in either expected output.
         */
        Message other = DEFAULT;
        List<String> tags = Collections.emptyList();
        Map<String, Integer> scores = Collections.emptyMap();

        public String getName() { return name; }
        public void setName(String value) { name = value; }
        public ByteString getNameBytes() { return new ByteInput(name.getBytes()); }
        public void setNameBytes(ByteString value) { }
        public int getCount() { return count; }
        public void setCount(int value) { count = value; }
        public boolean hasCount() { return true; }
        public boolean getFlag() { return flag; }
        public void setFlag(boolean value) { flag = value; }
        public ByteString getData() { return data; }
        public void setData(ByteString value) { data = value; }
        public Message getChild() { return child; }
        public void setChild(Message value) { child = value; }
        public boolean hasChild() { return child != null; }
        public Message getOther() { return other; }
        public void setOther(Message value) { other = value; }
        public List<String> getTagsList() { return tags; }
        public Map<String, Integer> getScoresMap() { return scores; }

        @Override
        public Object dynamicMethod(int kind, Object argument) {
            // Kind 6 returns the shared default instance; every other kind returns null.
            return kind == 6 ? DEFAULT : null;
        }
    }

    @Test
    public void printsFieldsListsMapsAndNestedMessages() {
        Message message = new Message();
        // The quote and the newline must come out escaped as \" and \n.
        message.name = "a\"b\n";
        // Byte 1 is not printable and prints as the octal escape \001, while 'z' stays literal.
        message.data = new ByteInput(new byte[] {1, 'z'});
        message.child = new Message();
        message.child.flag = true;
        message.tags = Arrays.asList("x", "y");
        message.scores = Collections.singletonMap("k", 1);
        StringBuilder out = new StringBuilder();
        TextPrinter.printFields(message, out, 0);
        // Each field starts on a new line; the child's block nests its fields two spaces in, and
        // each map entry prints as a block holding key and value.
        assertEquals("\nchild {\n  count: 0\n  flag: true\n}\ncount: 0\ndata: \"\\001z\"\nname: \"a\\\"b\\n\""
                + "\nscores {\n  key: \"k\"\n  value: 1\n}\ntags: \"x\"\ntags: \"y\"", out.toString());
    }

    @Test
    public void printsExtensionsAndUnknownFields() {
        Message message = new Message();
        message.extensions.fields.put(5, "ext");
        // Tag 26 is field 3 with wire type 2 (26 >> 3 = 3), so the unknown field prints as number
        // 3 after the bracketed extension; the starting indent of 2 prefixes every line.
        message.unknownFields = new UnknownFieldSet(1, new int[] {26}, new Object[] {7});
        StringBuilder out = new StringBuilder();
        TextPrinter.printFields(message, out, 2);
        assertEquals("\n  count: 0\n  [5]: \"ext\"\n  3: 7", out.toString());
    }

    @Test
    public void byteArraysAndUtf8Validator() {
        assertEquals("UTF-8", ByteArrays.UTF_8.name());
        // 1L << 32 hashes to 1, which is what folding the high 32 bits into the low ones gives.
        assertEquals(1, ByteArrays.hashLong(1L << 32));
        ByteArrays.checkNotNull("x", "unused");
        try {
            ByteArrays.checkNotNull(null, "missing");
            fail();
        } catch (NullPointerException expected) {
            assertEquals("missing", expected.getMessage());
        }
        // 0xc3 is a lead byte, while 0xa9 has the 10xxxxxx form of a continuation byte.
        assertTrue(Utf8Validator.isNotContinuationByte((byte) 0xc3));
        assertFalse(Utf8Validator.isNotContinuationByte((byte) 0xa9));
    }
}
