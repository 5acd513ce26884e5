/*
 * Plays host and joiner devices against the Nearby Connections channel and its events channel. The
 * tests cover session setup, payload exchange both ways, disconnects, argument checks and the
 * runtime-permission prompt. `call` is used where the reply is checked at once, while `send` gives
 * a reply that may stay pending until another device, a permission step or a close lets it finish,
 * so the tests wait on `done`. Events reach a device only after it listens on the events channel
 * and are read back from its recorded list.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NearbyConnectionsPluginTest {
    private static final String CHANNEL = "contact_checkup/nearby_connections";
    private static final String EVENTS = CHANNEL + "/events";
    /**
     * Space-separated so one string serves the harness's grant and deny steps and, split, the
     * expected permission request.
     */
    private static final String PERMISSIONS = "android.permission.BLUETOOTH_ADVERTISE android.permission.BLUETOOTH_CONNECT "
            + "android.permission.BLUETOOTH_SCAN android.permission.NEARBY_WIFI_DEVICES";
    private final Dart dart = new Dart(line -> { });

    /**
     * Arguments alternate key and value; keys must be strings, and an odd count reads past the end
     * of the array.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Only role and sessionToken vary; devices with different tokens don't pair, as the s1/s2 case
     * below shows.
     */
    private static Map<String, Object> session(String role, String token) {
        return map("role", role, "serviceId", "checkup", "sessionToken", token);
    }

    /**
     * Index 1 of the newest recorded entry holds the event value; with nothing recorded this
     * throws.
     */
    private static Object lastEvent(Dart.Device device) {
        return device.events.get(device.events.size() - 1)[1];
    }

    @Test
    public void hostAndJoinerConnectExchangePayloadsAndDisconnect() throws Exception {
        // Granting before any connect keeps both sides from stopping at a permission prompt.
        dart.step("grant " + PERMISSIONS);
        Dart.Device host = dart.device("host");
        Dart.Device joiner = dart.device("joiner");
        host.call(EVENTS, "listen", null);
        joiner.call(EVENTS, "listen", null);
        // The host's connect stays pending until a joiner of the same session arrives, so it is
        // sent, not called, and finishes only after the joiner's connect succeeds.
        Dart.Reply hosting = host.send(CHANNEL, "connect", session("host", "s1"));
        assertEquals("success null", joiner.call(CHANNEL, "connect", session("joiner", "s1")).toString());
        dart.await(() -> hosting.done);
        assertEquals("success null", hosting.toString());
        // A second connect while a session is up is refused without dropping it, since the later
        // sends still succeed.
        assertEquals("error already_connected: Nearby Connections is already active.",
                joiner.call(CHANNEL, "connect", session("joiner", "s1")).toString());
        // A send map without "data" is rejected before anything goes out.
        assertEquals("error invalid_arguments: Nearby payload is missing.", joiner.call(CHANNEL, "send", map()).toString());

        assertEquals("success null", joiner.call(CHANNEL, "send", map("data", "hi".getBytes())).toString());
        Map<?, ?> event = (Map<?, ?>) lastEvent(host);
        assertEquals("payload", event.get("type"));
        assertArrayEquals("hi".getBytes(), (byte[]) event.get("data"));

        // A large payload built from the harness's bytes notation; after delivery the host's cache
        // directory must hold no files.
        byte[] large = (byte[]) Dart.toJava("bytes:40000");
        assertEquals("success null", host.call(CHANNEL, "send", map("data", large)).toString());
        assertArrayEquals(large, (byte[]) ((Map<?, ?>) lastEvent(joiner)).get("data"));
        assertEquals(0, host.activity.getCacheDir().list().length);

        assertEquals("success null", joiner.call(CHANNEL, "close", null).toString());
        // idle lets queued work run, so the host's disconnected event has arrived before it is
        // checked; its endpointId must equal the one the payload event carried.
        dart.idle();
        assertEquals(map("type", "disconnected", "endpointId", event.get("endpointId")), lastEvent(host));
        // Once the peer has left, sending fails with not_connected.
        assertEquals("error not_connected: Nearby peer is not connected.", host.call(CHANNEL, "send", map("data", large)).toString());
    }

    @Test
    public void connectRefusesBadArgumentsAndMissingPlayServices() {
        Dart.Device phone = dart.device("phone");
        String invalid = "error invalid_arguments: Invalid Nearby Connections session.";
        // An unknown role, a blank serviceId and a missing sessionToken all give the same
        // invalid_arguments error.
        assertEquals(invalid, phone.call(CHANNEL, "connect", session("guest", "s1")).toString());
        assertEquals(invalid, phone.call(CHANNEL, "connect", map("role", "host", "serviceId", " ", "sessionToken", "s1")).toString());
        assertEquals(invalid, phone.call(CHANNEL, "connect", map("role", "joiner", "serviceId", "checkup")).toString());
        // With no session, send fails with not_connected even when its data is well formed.
        assertEquals("error not_connected: Nearby peer is not connected.", phone.call(CHANNEL, "send", map("data", new byte[1])).toString());
        // Removing the Play services package from the shadow package manager is what turns the
        // next valid connect into missing_play_services.
        shadowOf(phone.activity.getPackageManager()).removePackage("com.google.android.gms");
        assertEquals("error missing_play_services: Google Play services with Nearby Connections is unavailable.",
                phone.call(CHANNEL, "connect", session("host", "s1")).toString());
    }

    @Test
    public void deniedPermissionFailsTheConnectAndClosingEndsAPendingOne() throws Exception {
        Dart.Device host = dart.device("host");
        // With nothing granted, the connect prompts with request code 7301 and the four
        // permissions in that order, then waits for the answer.
        Dart.Reply denied = host.send(CHANNEL, "connect", session("host", "s1"));
        ShadowActivity.PermissionsRequest prompt = shadowOf(host.activity).getLastRequestedPermission();
        assertEquals(7301, prompt.requestCode);
        assertEquals(Arrays.asList(PERMISSIONS.split(" ")), List.of(prompt.requestedPermissions));
        // Denying settles the pending connect with permission_denied.
        dart.step("deny " + PERMISSIONS);
        assertEquals("error permission_denied: Nearby permissions were denied.", denied.toString());

        Dart.Reply hosting = host.send(CHANNEL, "connect", session("host", "s1"));
        dart.step("grant " + PERMISSIONS);
        // A joiner of another session finds the host but neither takes the other.
        Dart.Reply joining = dart.device("joiner").send(CHANNEL, "connect", session("joiner", "s2"));
        // idle runs everything queued, yet both connects stay pending because their tokens differ.
        dart.idle();
        assertFalse(hosting.done || joining.done);
        // Closing succeeds, fails the host's own pending connect with closed, and leaves the other
        // device's connect pending.
        assertEquals("success null", host.call(CHANNEL, "close", null).toString());
        assertEquals("error closed: Nearby Connections was closed.", hosting.toString());
        assertFalse(joining.done);

        // SDK 32 has no Nearby Wi-Fi permission, so it asks for fine location besides the granted ones.
        Dart.Device other = dart.device("other");
        int sdk = Build.VERSION.SDK_INT;
        // The permission request is made inside send, so the override only has to span that call;
        // finally restores the real value for later tests in the same runtime.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            other.send(CHANNEL, "connect", session("host", "s3"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(Arrays.asList("android.permission.ACCESS_FINE_LOCATION"), List.of(shadowOf(other.activity).getLastRequestedPermission().requestedPermissions));
    }
}
