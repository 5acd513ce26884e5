/*
 * Robolectric tests for the writing methods of the contacts channel: create, update and delete,
 * each checked by reading contacts back with getContact. Updates start from maps that getContact
 * returned, because the handler needs their metadata to know which properties to write.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * The contacts channel's writing jobs (issue 5), through the start's path.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsWriteTest {
    /**
     * Asks for every property, photos and accounts included, so that reads show all that was
     * written.
     */
    private static final String ALL = "[\"name\",\"phone\",\"favorite\",\"photoThumbnail\",\"photoFullRes\",\"accounts\"]";
    private final Dart dart = new Dart(line -> { });
    private final Dart.Device phone = dart.device("phone");

    private Dart.Reply call(String method, String json) throws Exception {
        return phone.call("contact_checkup/contacts", method, Dart.toJava(new JSONTokener(json).nextValue()));
    }

    private Map get(Object id) throws Exception {
        return (Map) call("getContact", "{\"id\":\"" + id + "\",\"properties\":" + ALL + "}").value;
    }

    @Test
    public void createOneInTheDefaultAccountAndReadItBack() throws Exception {
        // With no account given, the contact goes to this default account, as the accounts check
        // below shows.
        dart.step("default-account t n");
        String id = (String) call("createContact", "{\"contact\":{\"displayName\":\"Ann\",\"favorite\":true,"
                + "\"phones\":[{\"number\":\"555\",\"label\":\"boat\"}],\"photo\":{\"fullPhoto\":\"utf8:FULL\",\"thumbnail\":\"utf8:T\"}}}").value;
        Map contact = get(id);
        assertEquals("Ann", contact.get("displayName"));
        assertEquals(true, contact.get("favorite"));
        // A custom label such as "boat" is kept as written.
        assertEquals("[{number=555, normalizedNumber=null, label=boat}]", contact.get("phones").toString());
        assertEquals("[{type=t, name=n}]", contact.get("accounts").toString());
        assertEquals("FULL", new String((byte[]) ((Map) contact.get("photo")).get("fullPhoto")));
    }

    @Test
    public void createManyFlushesBeforeABatchPasses200Operations() throws Exception {
        // Each of three contacts gets 80 phones, so one batch cannot hold all three within 200
        // operations; the batch must be split, and every contact must come through whole.
        StringBuilder phones = new StringBuilder("[");
        for (int i = 0; i < 80; i++) {
            phones.append(i > 0 ? "," : "").append("{\"number\":\"").append(i).append("\"}");
        }
        String many = "{\"displayName\":\"%s\",\"phones\":" + phones + "]}";
        List ids = (List) call("createContacts", "{\"contacts\":[" + String.format(many, "A") + "," + String.format(many, "B")
                + "," + String.format(many, "C") + ",{\"displayName\":\"D\",\"photo\":{\"thumbnail\":\"utf8:D\"}}]}").value;
        // The ids come back in input order, one per contact.
        assertEquals("[1, 2, 3, 4]", ids.toString());
        for (int i = 0; i < 3; i++) {
            Map contact = get(ids.get(i));
            assertEquals("ABC".substring(i, i + 1), contact.get("displayName"));
            assertEquals(80, ((List) contact.get("phones")).size());
        }
        assertEquals("D", new String((byte[]) ((Map) get("4").get("photo")).get("thumbnail")));
    }

    @Test
    public void updateWritesTheFetchedPropertiesAndKeepsOrRemovesThePhoto() throws Exception {
        // Ann and Bob both start with a full-size photo.
        call("createContacts", "{\"contacts\":[{\"displayName\":\"Ann\",\"photo\":{\"fullPhoto\":\"utf8:P\"}},"
                + "{\"displayName\":\"Bob\",\"photo\":{\"fullPhoto\":\"utf8:Q\"}}]}");
        Map ann = get(1);
        Map bob = get(2);
        ann.put("displayName", "Ann Lee");
        ann.put("phones", List.of(Map.of("number", "555", "label", "work")));
        ann.put("favorite", true);
        // Setting Bob's photo to null asks for its removal, while Ann's photo entry is left as
        // read.
        bob.put("photo", null);
        // Called with Java maps directly, since the fetched maps hold photo bytes and nulls that
        // JSON text cannot carry.
        assertEquals("success null", phone.call("contact_checkup/contacts", "updateContacts", Map.of("contacts", List.of(ann, bob))).toString());
        Map updated = get(1);
        assertEquals("Ann Lee", updated.get("displayName"));
        assertEquals("[{number=555, normalizedNumber=null, label=work}]", updated.get("phones").toString());
        assertEquals(true, updated.get("favorite"));
        // Ann's photo stays as it was, and Bob's is gone.
        assertEquals("P", new String((byte[]) ((Map) updated.get("photo")).get("fullPhoto")));
        assertNull(get(2).get("photo"));
    }

    @Test
    public void updateRefusesMismatchedPropertiesAndUnknownContacts() throws Exception {
        call("createContacts", "{\"contacts\":[{\"displayName\":\"Ann\"},{\"displayName\":\"Bob\"}]}");
        // Contacts whose metadata lists different properties are refused.
        assertEquals("error ERROR: All contacts must have the same set of properties in metadata. All contacts must be "
                + "fetched with the same properties parameter.", call("updateContacts", "{\"contacts\":["
                + "{\"id\":\"1\",\"metadata\":{\"properties\":[\"name\"]}},{\"id\":\"2\",\"metadata\":{\"properties\":[\"phone\"]}}]}").toString());
        assertEquals("error ERROR: Contact must have metadata. Contact must be fetched using getContact() or getAllContacts() "
                + "before updating.", call("updateContacts", "{\"contacts\":[{\"id\":\"1\"}]}").toString());
        // An unknown id fails the whole call, and the check below shows that contact 1 was not
        // changed either.
        assertEquals("error ERROR: No raw contacts found for contact(s): 9", call("updateContacts",
                "{\"contacts\":[{\"id\":\"1\",\"metadata\":{\"properties\":[\"name\"]}},{\"id\":\"9\",\"metadata\":{\"properties\":[\"name\"]}}]}").toString());
        assertEquals("Ann", get(1).get("displayName"));
    }

    @Test
    public void deleteOneAndMany() throws Exception {
        call("createContacts", "{\"contacts\":[{\"displayName\":\"A\"},{\"displayName\":\"B\"},{\"displayName\":\"C\"}]}");
        assertEquals("success null", call("deleteContact", "{\"id\":\"2\"}").toString());
        // Ids may mix strings and numbers, and the unknown id 7 does not cause an error.
        assertEquals("success null", call("deleteContacts", "{\"ids\":[\"1\",\"3\",7]}").toString());
        assertEquals("success []", call("getAllContacts", "{\"properties\":[\"name\"]}").toString());
    }
}
