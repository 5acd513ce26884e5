/*
 * Robolectric tests that drive the contacts method channel the way Dart calls it, for groups,
 * blocked numbers, ringtones and the opening of settings screens. Each call turns a JSON string
 * into Java values, sends it to the "phone" device of the Dart harness, and compares the reply's
 * text, which starts with "success" and a JSON value or with "error" and a message. dart.step
 * lines set device state first, such as accounts, the default account and ringtones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Groups, blocked numbers, ringtones and settings screens, through the contacts channel as Dart calls
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsHandlerJobsTest {
    /**
     * The harness's output lines are thrown away.
     */
    private final Dart dart = new Dart(line -> { });
    private final Dart.Device phone = dart.device("phone");
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A null json string sends null arguments; otherwise the parsed object is turned into Java
     * maps and lists.
     */
    private String call(String method, String json) throws Exception {
        return phone.call("contact_checkup/contacts", method, json == null ? null : Dart.toJava(new JSONObject(json))).toString();
    }

    @Test
    public void groupsAreCreatedListedFilledAndDeleted() throws Exception {
        // The account and the default account must exist before the contact is created in that
        // account, so that a later group add finds a raw contact in the group's account.
        dart.step("account com.google ann@example.com");
        dart.step("default-account com.google ann@example.com");
        call("createContacts", "{\"contacts\": [{}], \"account\": {\"type\": \"com.google\", \"name\": \"ann@example.com\"}}");
        String friends = "{\"id\": \"1\", \"title\": \"Friends\", \"account\": {\"type\": \"com.google\", \"name\": \"ann@example.com\"}, \"contactCount\": ";
        // With no account given, the group is made in the default account; it gets id 1 and a
        // count of 0.
        assertEquals("success " + friends + "0}", call("createGroup", "{\"name\": \"Friends\"}"));
        // A second group in another account, which the account filter of getGroups below leaves
        // out.
        call("createGroup", "{\"name\": \"Work\", \"account\": {\"type\": \"org.work\", \"name\": \"ann\"}}");
        assertEquals("success null", call("addContactsToGroup", "{\"groupId\": \"1\", \"contactIds\": [\"1\"]}"));
        // withContactCount set to true reports the one member added above.
        assertEquals("success [" + friends + "1}]", call("getGroups",
                "{\"accounts\": [{\"type\": \"com.google\", \"name\": \"ann@example.com\"}], \"withContactCount\": true}"));
        // getContactGroups gives contactCount null because no count is asked for.
        assertEquals("success [" + friends + "null}]", call("getContactGroups", "{\"contactId\": \"1\"}"));
        call("removeContactsFromGroup", "{\"groupId\": \"1\", \"contactIds\": [\"1\"]}");
        assertEquals("success " + friends + "0}", call("getGroup", "{\"groupId\": \"1\", \"withContactCount\": true}"));
        assertEquals("success null", call("deleteGroup", "{\"groupId\": \"1\"}"));
        // getGroup on a deleted id succeeds with null, while a second deleteGroup on it is an
        // error.
        assertEquals("success null", call("getGroup", "{\"groupId\": \"1\"}"));
        assertEquals("error ERROR: Group not found or could not be deleted", call("deleteGroup", "{\"groupId\": \"1\"}"));
        // A non-numeric id is refused with its own message, before any lookup.
        assertEquals("error ERROR: Invalid group ID format", call("deleteGroup", "{\"groupId\": \"one\"}"));
    }

    @Test
    public void onlyRawContactsOfTheGroupsAccountJoinIt() throws Exception {
        // The contact has no account, group 1 has none, and group 2 belongs to org.work/ann.
        call("createContacts", "{\"contacts\": [{}]}");
        call("createGroup", "{\"name\": \"Local\"}");
        call("createGroup", "{\"name\": \"Work\", \"account\": {\"type\": \"org.work\", \"name\": \"ann\"}}");
        // Errors are checked in order: unknown group, then a group with no account, then no raw
        // contact of the contact in the group's account.
        assertEquals("error ERROR: Group not found: 9", call("addContactsToGroup", "{\"groupId\": \"9\", \"contactIds\": [\"1\"]}"));
        assertEquals("error ERROR: Group has no account: 1", call("addContactsToGroup", "{\"groupId\": \"1\", \"contactIds\": [\"1\"]}"));
        assertEquals("error ERROR: No raw contacts found for contact: 1 matching group account: org.work/ann",
                call("addContactsToGroup", "{\"groupId\": \"2\", \"contactIds\": [\"1\"]}"));
    }

    @Test
    public void numbersAreBlockedInE164FormListedCheckedAndUnblocked() throws Exception {
        // A SIM country is set so that blocked numbers can be turned into E.164 form; the
        // national-format number here gains the +1 country prefix.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("us");
        assertEquals("success true", call("canBlockNumbers", null));
        call("blockNumbers", "{\"numbers\": [\"(650) 253-0000\"]}");
        assertEquals("success [{\"number\": \"(650) 253-0000\", \"normalizedNumber\": \"+16502530000\", \"label\": null}]",
                call("getBlockedNumbers", null));
        // A check with the normalized form matches the number blocked in national form.
        assertEquals("success true", call("isNumberBlocked", "{\"number\": \"+16502530000\"}"));
        call("unblockNumbers", "{\"numbers\": [\"(650) 253-0000\"]}");
        // After unblocking, a check with the original form gives false, and the list is empty.
        assertEquals("success false", call("isNumberBlocked", "{\"number\": \"(650) 253-0000\"}"));
        assertEquals("success []", call("getBlockedNumbers", null));
    }

    @Test
    public void ringtonesAreListedReadAndSetAsDefault() throws Exception {
        // Each step adds one ringtone as "step ringtone <type> <title>"; the two get media ids 1
        // and 2 in that order.
        dart.step("ringtone ringtone Bells");
        dart.step("ringtone alarm Wake up");
        String wakeUp = "content://media/external/audio/media/2";
        // The ALARM filter keeps only the alarm, and withMetadata adds the title and MIME type to
        // the uri.
        assertEquals("success [{\"uri\": \"" + wakeUp + "\", \"title\": \"Wake up\", \"mimeType\": \"audio/ogg\"}]",
                call("getRingtones", "{\"type\": \"ALARM\", \"withMetadata\": true}"));
        // With no arguments, ringtones of every type come back with their uri only.
        assertEquals("success [{\"uri\": \"content://media/external/audio/media/1\"}, {\"uri\": \"" + wakeUp + "\"}]",
                call("getRingtones", null));
        assertEquals("success {\"uri\": \"" + wakeUp + "\", \"title\": \"Wake up\", \"mimeType\": \"audio/ogg\"}",
                call("getRingtone", "{\"ringtoneUri\": \"" + wakeUp + "\"}"));
        // The default uri is a settings uri for the type, not the media uri of any ringtone.
        assertEquals("success \"content://settings/system/notification_sound\"",
                call("getDefaultRingtoneUri", "{\"type\": \"notification\"}"));
        // Setting the default alarm writes the uri where RingtoneManager reads it back, and a null
        // uri clears it.
        call("setDefaultRingtone", "{\"type\": \"alarm\", \"ringtoneUri\": \"" + wakeUp + "\"}");
        assertEquals(wakeUp, String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM)));
        call("setDefaultRingtone", "{\"type\": \"alarm\", \"ringtoneUri\": null}");
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM));
    }

    @Test
    public void settingsScreensAreStarted() throws Exception {
        // Each open call starts an activity whose intent action is the matching settings screen.
        assertEquals("success null", call("openDefaultAppsSettings", null));
        assertEquals("android.settings.MANAGE_DEFAULT_APPS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        call("openAppSettings", null);
        Intent details = shadowOf(app).getNextStartedActivity();
        // The app details screen also carries a package: uri naming this app.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS " + "package:" + app.getPackageName(),
                details.getAction() + " " + details.getData());
        call("openDefaultAccountSettings", null);
        assertEquals("android.provider.action.SET_DEFAULT_ACCOUNT", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void settingsScreenErrors() throws Exception {
        // With activity checks on, starting an intent that no activity resolves throws, and the
        // handler answers with an error naming the action.
        shadowOf(app).checkActivities(true);
        // Nothing on the device takes the intent.
        assertEquals("error ERROR: android.settings.MANAGE_DEFAULT_APPS_SETTINGS", call("openDefaultAppsSettings", null));
        // At level 32 the account settings call is refused before any intent is started; the
        // finally block sets the level to 35 afterwards.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertEquals("error ERROR: Only available on Android 13+ (API 33+)", call("openDefaultAccountSettings", null));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
