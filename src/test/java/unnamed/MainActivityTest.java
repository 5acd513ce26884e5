/*
 * Drives the activity's storage and secure-screen method channels through the Dart harness under
 * Robolectric, checking each reply and the effect it leaves on the device. Each test takes a fresh
 * device, calls a method name on a channel, and compares the reply's string form or value. Unknown
 * method names on both channels must answer "not implemented".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own harness; the empty
     * printer drops the lines the harness would report.
     */
    private final Dart dart = new Dart(line -> { });

    @Test
    public void noBackupDirectoryIsCreatedAndAnswered() {
        Dart.Device phone = dart.device("phone");
        Dart.Reply reply = phone.call("contact_checkup/invite_storage", "getNoBackupDirectory", null);
        // The reply must carry the absolute path of "active_invite" under the no-backup files
        // directory, and the call must leave that directory created.
        File directory = new File(phone.activity.getNoBackupFilesDir(), "active_invite");
        assertEquals(directory.getAbsolutePath(), reply.value);
        assertTrue(directory.isDirectory());
        assertEquals("not implemented", phone.call("contact_checkup/invite_storage", "other", null).toString());
    }

    @Test
    public void noBackupDirectoryBlockedByAFileIsAnError() throws Exception {
        Dart.Device phone = dart.device("phone");
        // A plain file already at that path stops the directory from being made, so the channel
        // answers storage_unavailable instead of a path.
        assertTrue(new File(phone.activity.getNoBackupFilesDir(), "active_invite").createNewFile());
        Dart.Reply reply = phone.call("contact_checkup/invite_storage", "getNoBackupDirectory", null);
        assertEquals("error storage_unavailable: Could not create active invite storage.", reply.toString());
    }

    @Test
    public void secureScreenSetsAndClearsFlagSecure() {
        Dart.Device phone = dart.device("phone");
        int secure = WindowManager.LayoutParams.FLAG_SECURE;
        assertEquals("success null", phone.call("contact_checkup/secure_screen", "enable", null).toString());
        // Masking with FLAG_SECURE tests that bit alone, so other window flags don't change the
        // comparison.
        assertEquals(secure, phone.activity.getWindow().getAttributes().flags & secure);
        phone.call("contact_checkup/secure_screen", "disable", null);
        assertEquals(0, phone.activity.getWindow().getAttributes().flags & secure);
        assertEquals("not implemented", phone.call("contact_checkup/secure_screen", "blink", null).toString());
    }
}
