/*
 * Robolectric tests for the reading methods of the contacts channel, called on the "phone" device
 * of the Dart harness. Replies are checked either by their text or by their value, a tree of Java
 * maps and lists; keep trims list replies to a few keys so that text comparisons ignore other
 * fields. dart.step lines set up permissions, accounts, the profile and SIM entries before the
 * calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * The contacts channel's reading jobs (issue 4), through the start's path.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private final Dart dart = new Dart(line -> { });
    private final Dart.Device phone = dart.device("phone");

    /**
     * JSONTokener accepts any JSON value at the top level, and a null string sends null arguments.
     */
    private Dart.Reply call(String method, String json) throws Exception {
        return phone.call("contact_checkup/contacts", method, json == null ? null : Dart.toJava(new JSONTokener(json).nextValue()));
    }

    /**
     * createContact answers with the new contact's id as a string.
     */
    private String create(String contact) throws Exception {
        return (String) call("createContact", "{\"contact\":" + contact + "}").value;
    }

    @Test
    public void permissionStatusAnswersGrantedDeniedOrNotDetermined() throws Exception {
        // Before any permission is asked for, the status is notDetermined.
        assertEquals("success \"notDetermined\"", call("getPermissionStatus", "{\"type\":\"readWrite\"}").toString());
        dart.step("deny android.permission.WRITE_CONTACTS");
        // Denying write alone makes readWrite denied, and granting read alone still leaves write
        // denied, so readWrite needs both permissions.
        assertEquals("success \"denied\"", call("getPermissionStatus", "{\"type\":\"readWrite\"}").toString());
        dart.step("grant android.permission.READ_CONTACTS");
        assertEquals("success \"granted\"", call("getPermissionStatus", "{\"type\":\"read\"}").toString());
        assertEquals("success \"denied\"", call("getPermissionStatus", "{\"type\":\"write\"}").toString());
    }

    @Test
    public void openContactStartsTheContactsScreen() throws Exception {
        // The contact is opened with a VIEW intent on the contacts uri ending in its id; a
        // non-numeric id is an error.
        assertEquals("success null", call("openContact", "{\"contactId\":\"7\"}").toString());
        Intent intent = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://com.android.contacts/contacts/7", intent.getDataString());
        assertEquals("error ERROR: Invalid contactId", call("openContact", "{\"contactId\":\"seven\"}").toString());
    }

    @Test
    public void accountsAndTheDefaultAccount() throws Exception {
        dart.step("account com.google ann@example.com");
        assertEquals("success [{\"type\": \"com.google\", \"name\": \"ann@example.com\"}]", call("getAccounts", null).toString());
        // The default account is null until a step sets it.
        assertEquals("success null", call("getDefaultAccount", null).toString());
        dart.step("default-account com.google ann@example.com");
        assertEquals("success {\"type\": \"com.google\", \"name\": \"ann@example.com\"}", call("getDefaultAccount", null).toString());
    }

    @Test
    public void allContactsWithFilterAccountAndLimit() throws Exception {
        // Bea is created first and gets id 1; Al gets id 2, in account t/n, marked favorite.
        create("{\"displayName\":\"Bea\",\"phones\":[{\"number\":\"555-2\",\"label\":\"work\"}]}");
        call("createContact", "{\"contact\":{\"displayName\":\"Al\",\"favorite\":true},\"account\":{\"type\":\"t\",\"name\":\"n\"}}");
        List all = (List) call("getAllContacts", "{\"properties\":[\"name\",\"phone\",\"favorite\"]}").value;
        assertEquals(2, all.size());
        // Al comes first in the full list though created later, so Bea is at index 1.
        Map bea = (Map) all.get(1);
        assertEquals("Bea", bea.get("displayName"));
        assertEquals(false, bea.get("favorite"));
        // normalizedNumber is null because no number normalization takes place here.
        assertEquals("[{number=555-2, normalizedNumber=null, label=work}]", bea.get("phones").toString());
        // The metadata repeats the requested properties, which updates later check.
        assertEquals("[name, phone, favorite]", ((Map) bea.get("metadata")).get("properties").toString());
        // The account filter keeps only Al, a name filter of "e" keeps only Bea, and a limit of 1
        // keeps the first entry of the full order, Al.
        assertEquals("success [{\"id\": \"2\", \"displayName\": \"Al\"}]", keep(call("getAllContacts",
                "{\"properties\":[\"name\"],\"account\":{\"type\":\"t\",\"name\":\"n\"}}"), "id", "displayName"));
        assertEquals("success [{\"id\": \"1\", \"displayName\": \"Bea\"}]", keep(call("getAllContacts",
                "{\"properties\":[\"name\"],\"filter\":{\"name\":\"e\"}}"), "id", "displayName"));
        assertEquals("success [{\"id\": \"2\", \"displayName\": \"Al\"}]", keep(call("getAllContacts",
                "{\"properties\":[\"name\"],\"limit\":1}"), "id", "displayName"));
    }

    @Test
    public void oneContactByIdRawContactOrLookupKey() throws Exception {
        // The "utf8:" value gives the thumbnail bytes, read back below as "T".
        String id = create("{\"displayName\":\"Cy\",\"photo\":{\"thumbnail\":\"utf8:T\"}}");
        Map contact = (Map) call("getContact", "{\"id\":\"" + id + "\",\"properties\":[\"name\",\"identifiers\",\"photoThumbnail\"]}").value;
        assertEquals("Cy", contact.get("displayName"));
        assertEquals("T", new String((byte[]) ((Map) contact.get("photo")).get("thumbnail")));
        Map identifiers = (Map) contact.get("identifiers");
        assertEquals("[1]", identifiers.get("rawContactIds").toString());
        // Id 9 does not exist, yet the raw contact ids find the contact, so they are used for the
        // lookup ahead of the id.
        assertEquals(id, ((Map) call("getContact", "{\"id\":\"9\",\"properties\":[],\"rawContactIds\":[1]}").value).get("id"));
        // With lookup set to true, the id is taken as a lookup key.
        assertEquals(id, ((Map) call("getContact", "{\"id\":\"" + identifiers.get("lookupKey")
                + "\",\"properties\":[],\"lookup\":true}").value).get("id"));
        assertEquals("error ERROR: Contact with ID 9 not found", call("getContact", "{\"id\":\"9\",\"properties\":[]}").toString());
        // A contact outside the given account is reported as not found.
        assertEquals("error ERROR: Contact with ID " + id + " not found", call("getContact",
                "{\"id\":\"" + id + "\",\"properties\":[],\"account\":{\"type\":\"t\",\"name\":\"n\"}}").toString());
    }

    @Test
    public void profileWithDefaultProperties() throws Exception {
        // There is no profile until a step adds one, and it then comes back with the default
        // properties, name and phone.
        assertEquals("success null", call("getProfile", null).toString());
        dart.step("profile Me Myself");
        Map profile = (Map) call("getProfile", null).value;
        assertEquals("Me Myself", profile.get("displayName"));
        assertEquals("[name, phone]", ((Map) profile.get("metadata")).get("properties").toString());
    }

    @Test
    public void simContacts() throws Exception {
        // One SIM entry has a number and a name, the other only a number, which then also serves
        // as the display name; both get the mobile label and ids 1 and 2.
        dart.step("sim +15550123 Dee");
        dart.step("sim 12345678");
        assertEquals("success [{\"id\": \"1\", \"displayName\": \"Dee\", \"phones\": [{\"number\": \"+15550123\", "
                + "\"normalizedNumber\": null, \"label\": \"mobile\"}]}, {\"id\": \"2\", \"displayName\": \"12345678\", "
                + "\"phones\": [{\"number\": \"12345678\", \"normalizedNumber\": null, \"label\": \"mobile\"}]}]",
                keep(call("getSimContacts", null), "id", "displayName", "phones"));
    }

    /**
     * Changes reply.value in place, keeping only the given keys in each list item, before
     * rendering the text.
     */
    private static String keep(Dart.Reply reply, String... keys) {
        for (Object item : (List) reply.value) {
            ((Map) item).keySet().retainAll(List.of(keys));
        }
        return reply.toString();
    }
}
