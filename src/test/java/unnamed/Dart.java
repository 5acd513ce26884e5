/*
 * Drives app instances under Robolectric, either from text steps or from direct calls. The
 * constructor registers a package and the content providers once, and device(name) creates and
 * idles one MainActivity for each new name. Each Device encodes a method call, dispatches it on
 * its engine and fills a Reply from the callback. Replies wait in the shared pending list: await
 * polls while idling the main looper, and flushReplies prints the finished ones and removes them.
 * toJava turns step JSON into codec values, and format turns decoded values back into text.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.android.providers.blockednumber.BlockedNumberProvider;
import com.android.providers.media.MediaProvider;
import com.android.providers.telephony.IccProvider;
import com.android.providers.contacts.ContactsProvider;
import com.contactcheckup.contact_checkup.MainActivity;
import com.google.android.gms.nearby.NearbyFiles;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Dart side of the app, as the start plays it from a steps file and as the tests drive it: each
 * app instance ("device") is a MainActivity under Robolectric with the engine stand-in; a call is
 * encoded with the project's codec, dispatched on the device's engine, and the main looper and the
 * app's background work run until the reply comes. Events on channels the steps listen to are
 * printed as they arrive.
 */
public final class Dart {
    /**
     * Sink for every printed line: step echoes, events and replies.
     */
    public final Consumer<String> out;
    /**
     * Insertion-ordered, so grant and deny answer prompts on devices in the order the devices were
     * created.
     */
    public final Map<String, Device> devices = new LinkedHashMap<>();
    /**
     * The device that steps without a device name act on; it is set by device(...).
     */
    public Device current;
    /**
     * Replies not yet printed; every access synchronizes on the list itself.
     */
    private final List<Reply> pending = new ArrayList<>();
    /**
     * Kept so that the sim step can add rows to the provider's entries directly.
     */
    public final IccProvider sim;

    public Dart(Consumer<String> out) {
        this.out = out;
        // Google Play services, as installed beside the Nearby service stand-in (stubs/.../NearbyService).
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = PlayServicesVersion.MIN_VERSION;
        // Registered once per Dart, before any device exists, so every activity sees the same
        // contacts, SIM, blocked-number and media data.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        Robolectric.setupContentProvider(NearbyFiles.class, NearbyFiles.AUTHORITY);
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
        sim = Robolectric.setupContentProvider(IccProvider.class, "icc");
        Robolectric.setupContentProvider(BlockedNumberProvider.class, "com.android.blockednumber");
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    public final class Device {
        public final String name;
        public final MainActivity activity;
        /**
         * Each event is kept as {channel, decoded value}, so tests can inspect it after the
         * printed line.
         */
        public final List<Object[]> events = new ArrayList<>();
        /**
         * The last request already answered, so the same prompt is never answered twice.
         */
        private ShadowActivity.PermissionsRequest answered;

        Device(String name) {
            this.name = name;
            // setup() runs the activity through creation and resume before its engine is used.
            this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Messages the app sends to the Dart side arrive here; only the decoded value is kept,
            // and an error envelope's code and message are dropped.
            activity.engine.dart = (channel, message) -> {
                // ByteBuffer defaults to big-endian while the codec reads numbers in native order,
                // so the order is set before decoding.
                Object value = decode(message.order(ByteOrder.nativeOrder())).value;
                events.add(new Object[]{channel, value});
                out.accept(this.name + ": event " + channel + " " + format(value));
            };
        }

        /**
         * Sends the call and waits for its reply.
         */
        public Reply call(String channel, String method, Object arguments) {
            // send has already put the reply in pending, so a later flushReplies still prints it.
            Reply reply = send(channel, method, arguments);
            await(() -> reply.done);
            return reply;
        }

        /**
         * Sends the call; its reply is printed when it comes.
         */
        public Reply send(String channel, String method, Object arguments) {
            // The label prefixes the printed result, e.g. "phone: listen -> success null".
            Reply reply = new Reply(name + ": " + method);
            ByteBuffer message = MethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments));
            // Added before dispatch, so the reply holds its place in send order even if the
            // callback runs at once.
            synchronized (pending) {
                pending.add(reply);
            }
            activity.engine.dispatch(channel, message, buffer -> {
                // A null buffer means no handler answered the method, which toString shows as "not
                // implemented".
                if (buffer != null) {
                    buffer.order(ByteOrder.nativeOrder());
                    Reply decoded = decode(buffer);
                    reply.code = decoded.code;
                    reply.message = decoded.message;
                    reply.value = decoded.value;
                } else {
                    reply.implemented = false;
                }
                // done is set last and is volatile, so a thread that sees it true also sees code,
                // message and value.
                reply.done = true;
            });
            return reply;
        }

        /**
         * A person answers the app's last permission prompt, if it is still open.
         */
        void answerPermissions(boolean grant) {
            // Only the latest request is looked at; earlier unanswered ones are skipped.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request == null || request == answered) {
                return;
            }
            answered = request;
            int[] results = new int[request.requestedPermissions.length];
            // 0 and -1 are PackageManager's granted and denied codes.
            Arrays.fill(results, grant ? 0 : -1);
            // As the system's dispatch of the answer does, so that the app may prompt again.
            ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    public static final class Reply {
        public final String label;
        /**
         * volatile because await and the wait step poll it while callbacks set it.
         */
        public volatile boolean done;
        /**
         * Cleared only when dispatch answers with a null buffer.
         */
        public boolean implemented = true;
        /**
         * A non-null code marks an error reply, and toString picks the error form from it.
         */
        public String code;
        public String message;
        public Object value;

        Reply(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            if (!implemented) {
                return "not implemented";
            }
            // E.g. code null and value 3 print "success 3"; code E1 and message m print "error E1:
            // m".
            return code == null ? "success " + format(value) : "error " + code + ": " + message;
        }
    }

    /**
     * Reads a reply envelope: a first byte of 0 is followed by the value, and any other first byte
     * by code, message and details, each read by the codec in turn as the buffer position
     * advances.
     */
    static Reply decode(ByteBuffer envelope) {
        Reply reply = new Reply("");
        MethodCodec codec = MethodCodec.INSTANCE;
        if (envelope.get() == 0) {
            reply.value = codec.readValue(envelope);
        } else {
            reply.code = (String) codec.readValue(envelope);
            reply.message = (String) codec.readValue(envelope);
            reply.value = codec.readValue(envelope);
        }
        // A decoded envelope is complete; send copies its fields into the caller's Reply rather
        // than using this object.
        reply.done = true;
        return reply;
    }

    /**
     * Returns the device of that name, creating it on first use, and makes it current.
     */
    public Device device(String name) {
        Device device = devices.get(name);
        if (device == null) {
            device = new Device(name);
            devices.put(name, device);
            // Idling once lets the new activity's posted startup work run before any step acts on
            // it.
            idle();
        }
        current = device;
        return device;
    }

    /**
     * Plays one line of a steps file.
     */
    public void step(String line) throws Exception {
        line = line.trim();
        // Blank lines and lines starting with # are skipped.
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        // At most four words, and the fourth keeps the rest of the line, so a JSON argument may
        // contain spaces: "call ch m {"a": 1}" gives ch, m and {"a": 1}.
        String[] words = line.split("\\s+", 4);
        Application app = RuntimeEnvironment.getApplication();
        // A first step other than device creates a default "phone" device; a device step passes
        // current through, possibly null, because it picks its own device.
        Device device = current != null || words[0].equals("device") ? current : device("phone");
        switch (words[0]) {
            case "device":
                device(words[1]);
                return;
            case "call":
            case "send": {
                // The argument is parsed as one JSON value and converted by toJava; without a
                // fourth word the call carries null.
                Object arguments = words.length > 3 ? toJava(new JSONTokener(words[3]).nextValue()) : null;
                out.accept("> " + device.name + " " + words[1] + " " + words[2] + (words.length > 3 ? " " + words[3] : ""));
                Reply reply = device.send(words[1], words[2], arguments);
                // A send step does not wait: its reply is printed by a later step that flushes.
                if (words[0].equals("call")) {
                    await(() -> reply.done);
                    flushReplies();
                }
                return;
            }
            case "listen":
            case "cancel":
                out.accept("> " + device.name + " " + words[0] + " " + words[1]);
                // The method is named after the step word, so "listen X" calls method listen on
                // channel X and waits for its reply.
                device.call(words[1], words[0], null);
                flushReplies();
                return;
            case "wait":
                // Waits until every reply still in pending is done, including the replies of
                // earlier send steps.
                await(() -> {
                    synchronized (pending) {
                        return pending.stream().allMatch(reply -> reply.done);
                    }
                });
                flushReplies();
                return;
            case "grant":
            case "deny": {
                // Every word after the first is a permission; splitting without the limit of 4
                // keeps all of them.
                String[] permissions = Arrays.copyOfRange(line.split("\\s+"), 1, line.split("\\s+").length);
                if (words[0].equals("grant")) {
                    shadowOf(app).grantPermissions(permissions);
                } else {
                    shadowOf(app).denyPermissions(permissions);
                }
                out.accept("* " + line);
                for (String permission : permissions) {
                    // A denied permission is flagged so that the app would show a rationale; a
                    // granted one is not.
                    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, words[0].equals("deny"));
                }
                // Every device's open prompt gets the same answer, since the grant was applied to
                // the one shared application.
                for (Device each : devices.values()) {
                    each.answerPermissions(words[0].equals("grant"));
                }
                // Idling lets the app handle the answers before the replies are flushed.
                idle();
                flushReplies();
                return;
            }
            case "account":
                // Step form: account TYPE NAME; Account takes the name first, hence words[2]
                // before words[1].
                shadowOf(AccountManager.get(app)).addAccount(new Account(words[2], words[1]));
                out.accept("* " + line);
                return;
            case "sim":
                // Step form: sim NUMBER [NAME]; the row is stored as {name, number}, with an empty
                // name when none is given and the name keeping its spaces.
                sim.entries.add(new String[]{words.length > 2 ? line.split("\\s+", 3)[2] : "", words[1]});
                out.accept("* " + line);
                return;
            case "profile": {
                // A profile raw contact is inserted first, so that its id can tie the name row to
                // it.
                Uri rawContact = app.getContentResolver().insert(Uri.parse("content://com.android.contacts/profile/raw_contacts"),
                        new ContentValues());
                ContentValues name = new ContentValues();
                name.put("raw_contact_id", ContentUris.parseId(rawContact));
                name.put("mimetype", "vnd.android.cursor.item/name");
                // The whole rest of the line becomes the name, spaces included.
                name.put("data1", line.split("\\s+", 2)[1]);
                app.getContentResolver().insert(Uri.parse("content://com.android.contacts/data"), name);
                out.accept("* " + line);
                return;
            }
            case "default-account": {
                Bundle account = new Bundle();
                account.putString("account_type", words[1]);
                account.putString("account_name", words[2]);
                // The default account is set through the provider's call method rather than an
                // insert.
                app.getContentResolver().call(Uri.parse("content://com.android.contacts"), "setDefaultAccount", null, account);
                out.accept("* " + line);
                return;
            }
            case "ringtone": {
                String[] parts = line.split("\\s+", 3);
                ContentValues values = new ContentValues();
                values.put("title", parts[2]);
                values.put("title_key", parts[2]);
                values.put("mime_type", "audio/ogg");
                // parts[1] picks the flag: "ringtone alarm Bell" sets is_alarm to 1 and titles the
                // row Bell.
                values.put("is_" + parts[1], 1);
                Uri uri = app.getContentResolver().insert(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                // The sound can be played, as the ringtone's player checks.
                org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(app, uri),
                        new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
                out.accept("* " + line);
                return;
            }
            default:
                // An unknown step word fails the run instead of being skipped.
                throw new IllegalArgumentException("Unknown step: " + line);
        }
    }

    /**
     * Prints the replies that have come, in the order their calls were sent.
     */
    private void flushReplies() {
        synchronized (pending) {
            // Only finished replies are printed and removed; unfinished ones keep their place for
            // a later flush.
            for (Iterator<Reply> it = pending.iterator(); it.hasNext(); ) {
                Reply reply = it.next();
                if (reply.done) {
                    out.accept(reply.label + " -> " + reply);
                    it.remove();
                }
            }
        }
    }

    /**
     * Runs the main looper and lets background work go on until the condition holds (10 s at most).
     */
    public void await(BooleanSupplier condition) {
        // The deadline is wall-clock time, so slow background work also counts against the 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before each check runs posted main-thread work, including reply callbacks
            // posted there.
            idle();
            if (condition.getAsBoolean()) {
                // A second idle drains any work the reply posted before the caller goes on.
                idle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("No reply within 10 s");
            }
            try {
                // The short sleep gives background threads time to post their results.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a failure instead of being swallowed.
                throw new IllegalStateException(e);
            }
        }
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * JSON to the values the codec carries; "utf8:TEXT" stands for TEXT's bytes and "bytes:N" for
     * N bytes counting up from 0.
     */
    static Object toJava(Object json) throws Exception {
        // Objects become insertion-ordered maps that keep keys in the order JSONObject yields
        // them.
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        // JSONObject.NULL is the parser's JSON null and becomes Java null.
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof String && ((String) json).startsWith("utf8:")) {
            return ((String) json).substring(5).getBytes(StandardCharsets.UTF_8);
        }
        if (json instanceof String && ((String) json).startsWith("bytes:")) {
            // E.g. "bytes:4" gives {0, 1, 2, 3}; past 127 the cast wraps, so byte 128 is -128.
            byte[] bytes = new byte[Integer.parseInt(((String) json).substring(6))];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) i;
            }
            return bytes;
        }
        // Numbers, booleans and other strings pass through as the tokener produced them.
        return json;
    }

    private static String quote(String text) {
        // Backslashes are escaped before quotes; otherwise the backslash added for each quote
        // would be doubled too.
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /**
     * Values as the output shows them: JSON-like, byte arrays by length (and text when short).
     */
    static String format(Object value) {
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            String text = new String(bytes, StandardCharsets.UTF_8);
            // Text is shown only for arrays of at most 64 bytes whose decoded chars are all
            // printable ASCII: the bytes of "hi" print as bytes[2] "hi", and 100 bytes print as
            // bytes[100].
            return bytes.length <= 64 && text.chars().allMatch(c -> c >= 32 && c < 127)
                    ? "bytes[" + bytes.length + "] " + quote(text) : "bytes[" + bytes.length + "]";
        }
        if (value instanceof String) {
            return quote((String) value);
        }
        if (value instanceof List) {
            StringBuilder builder = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                // A builder longer than its opening bracket already holds an item, so a separator
                // goes before the next one.
                builder.append(builder.length() > 1 ? ", " : "").append(format(item));
            }
            return builder.append("]").toString();
        }
        if (value instanceof Map) {
            StringBuilder builder = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                builder.append(builder.length() > 1 ? ", " : "").append(format(entry.getKey())).append(": ")
                        .append(format(entry.getValue()));
            }
            return builder.append("}").toString();
        }
        // Numbers, booleans and null go through String.valueOf, so null prints as null.
        return String.valueOf(value);
    }
}
