/*
 * Connects a method channel and an event channel to a Nearby Connections client for a single
 * session in the host or joiner role. onMethodCall handles connect, close and send. connect
 * validates its arguments and Play services, stores the session, and then either runs the
 * permission-granted action at once or parks it in permissionCallback while runtime permissions
 * are requested. Waiting send results are kept by payload id in pendingResults, and outgoing data
 * of large size is kept as temporary files in outgoingFiles. reset tears everything down, failing
 * waiting results with "closed", deleting temporary files and cancelling payloads; close and
 * failConnect both go through it.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.contactcheckup.contact_checkup.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

public final class NearbyConnectionsPlugin implements CallHandler, EventStreamHandler {
    /**
     * Set by onListen and cleared by onCancel, so it is null while no listener is attached to the
     * event channel.
     */
    public EventEmitter eventSink;
    /**
     * Result of an in-flight connect call; while it is non-null, a second connect is rejected
     * until close or failConnect clears it.
     */
    public ChannelResult pendingResult;
    /**
     * Action to run once the permission request with code 7301 is answered; reset clears it.
     */
    public BoundAction permissionCallback;
    /**
     * Either "host" or "joiner", taken from connect; it is null between sessions.
     */
    public String sessionRole;
    public String serviceId;
    /**
     * Compared with endpoint keys in SingleKeyAction, which clears it when it matches and no
     * endpoint is connected yet.
     */
    public String pendingRole;
    /**
     * Target endpoint for send; null means not connected, and a non-null value also blocks
     * connect.
     */
    public String connectedEndpoint;
    public final MainActivity activity;
    public final NearbyClient connectionsClient;
    /**
     * UTF-8 bytes of the connect token, or an empty array between sessions.
     */
    public byte[] sessionToken;
    /**
     * Maps a payload id (Long) to the ChannelResult of the send waiting on it.
     */
    public final LinkedHashMap pendingResults;
    /**
     * Maps a payload id to a ValuePair of the file payload and its temporary File, used for sends
     * over 32768 bytes.
     */
    public final LinkedHashMap outgoingFiles;
    /**
     * Maps a payload id to a NearbyPayload; cancelOutgoingPayload removes and closes entries.
     */
    public final LinkedHashMap payloads;
    public final ConnectionLifecycleHandler connectionHandler;
    public final DiscoveryHandler discoveryHandler;
    public final PayloadHandler payloadHandler;

    public NearbyConnectionsPlugin(final MainActivity activity, final BinaryMessenger messenger) {
        this.activity = activity;
        final NearbyClient client = new NearbyClient(activity);
        ListenerRegistry registry;
        // One registry per client key, shared across instances.
        synchronized (ListenerRegistry.class) {
            final ClientKey key = new ClientKey(client);
            final KeyedMap instances = ListenerRegistry.instances;
            if (!instances.containsKey(key)) {
                instances.put(key, new ListenerRegistry());
            }
            registry = (ListenerRegistry) instances.get(key);
        }
        client.listenerRegistry = registry;
        this.connectionsClient = client;
        final PlatformChannel methodChannel = new PlatformChannel(messenger, "contact_checkup/nearby_connections", 1);
        final PlatformChannel eventChannel = new PlatformChannel(messenger, "contact_checkup/nearby_connections/events", 0);
        this.sessionToken = new byte[0];
        this.pendingResults = new LinkedHashMap<>();
        this.outgoingFiles = new LinkedHashMap<>();
        this.payloads = new LinkedHashMap<>();
        methodChannel.setMethodCallHandler(this);
        eventChannel.setStreamHandler(this);
        // Each handler receives this plugin, and SingleKeyAction reads plugin state through the
        // lifecycle handler.
        this.connectionHandler = new ConnectionLifecycleHandler(this);
        this.discoveryHandler = new DiscoveryHandler(this);
        this.payloadHandler = new PayloadHandler(this);
    }

    public final void reset() {
        this.permissionCallback = null;
        final NearbyClient client = this.connectionsClient;
        // Removes the advertising and discovery listeners from the shared registry; failures of
        // the returned tasks are only logged by FailureLogger on the main executor.
        client.listenerRegistry.unregisterAll(client, "advertising");
        final PendingTask discoveryTask = client.listenerRegistry.unregisterAll(client, "discovery");
        final FailureLogger logger = new FailureLogger(client);
        final CallbackExecutor executor = CallbackExecutors.MAIN;
        discoveryTask.addFailureListenerOn(executor, logger);
        client.listenerRegistry.unregisterAll(client, "advertising");
        client.listenerRegistry.unregisterAll(client, "discovery").addFailureListenerOn(executor, new FailureLogger(client));
        // Issues one further client call with method key 1229, whose failures are also only
        // logged.
        final ApiCallBuilder builder = ApiCallBuilder.builder();
        builder.methodKey = 1229;
        builder.remoteCall = new ClientCall(29);
        client.doCall(1, builder.build()).addFailureListenerOn(CallbackExecutors.MAIN, new FailureLogger(client));
        // Every waiting send is failed with "closed" before the map is cleared.
        final Iterator resultIterator = this.pendingResults.values().iterator();
        while (resultIterator.hasNext()) {
            ((ChannelResult) resultIterator.next()).error("closed", "Nearby Connections was closed.", null);
        }
        this.pendingResults.clear();
        // Iterates over a copy of the keys because completePayload removes entries from
        // outgoingFiles during the loop, which would otherwise throw
        // ConcurrentModificationException.
        final Iterator fileIds = new ArrayList(this.outgoingFiles.keySet()).iterator();
        while (fileIds.hasNext()) {
            // pendingResults is already empty here, so each call only closes the payload and
            // deletes its temporary file.
            this.completePayload(null, ((Number) fileIds.next()).longValue(), null);
        }
        // Also iterates over a copy, because cancelOutgoingPayload removes entries from payloads.
        final Iterator payloadIds = new ArrayList(this.payloads.keySet()).iterator();
        while (payloadIds.hasNext()) {
            this.cancelOutgoingPayload(((Number) payloadIds.next()).longValue());
        }
        // reset does not clear pendingResult, so callers must set it to null themselves before a
        // new connect is accepted.
        this.sessionRole = null;
        this.serviceId = null;
        this.sessionToken = new byte[0];
        this.pendingRole = null;
        this.connectedEndpoint = null;
    }

    @Override
    public final void onListen(final EventEmitter eventSink) {
        this.eventSink = eventSink;
    }

    public final void cancelOutgoingPayload(final long id) {
        // Unknown ids are ignored. A found entry is removed first, then its file URI is deleted
        // through the content resolver, then the payload is closed.
        final NearbyPayload payload = (NearbyPayload) this.payloads.remove(Long.valueOf(id));
        if (payload != null) {
            final PayloadFile file = payload.file;
            if (file != null) {
                final Uri uri = file.uri;
                if (uri != null) {
                    try {
                        this.activity.getContentResolver().delete(uri, null, null);
                    } catch (Throwable e) {
                        // Deleting the received file is best effort.
                    }
                }
            }
            // The payload is closed even when the delete failed or there was no file.
            payload.close();
        }
    }

    public final void sendEvent(final Map event) {
        // The event is posted to the UI thread rather than emitted on the caller's thread.
        final EventDispatch dispatch = new EventDispatch(0, this, event);
        this.activity.runOnUiThread(dispatch);
    }

    public final void failConnect(final String code, final String message) {
        // The result is taken and cleared before reset runs, and it is failed only after teardown
        // finishes.
        final ChannelResult result = this.pendingResult;
        this.pendingResult = null;
        this.reset();
        if (result != null) {
            result.error(code, message, null);
        }
    }

    public final void completePayload(final String code, final long id, final String message) {
        // A null code means success. Any temporary file for the id is closed and deleted, and then
        // its waiting send is answered with success(null) or error(code, message). Either map may
        // lack the id, and each part is skipped on its own.
        final ValuePair entry = (ValuePair) this.outgoingFiles.remove(Long.valueOf(id));
        if (entry != null) {
            final NearbyPayload payload = (NearbyPayload) entry.first;
            final File file = (File) entry.second;
            payload.close();
            file.delete();
        }
        final ChannelResult result = (ChannelResult) this.pendingResults.remove(Long.valueOf(id));
        if (result == null) {
            return;
        }
        if (code == null) {
            result.success(null);
            return;
        }
        result.error(code, message, null);
    }

    @Override
    public final void onCancel() {
        this.eventSink = null;
    }

    @Override
    public final void onMethodCall(final MethodCall call, final RestorationMessenger result) {
        // A null method name falls through to notImplemented, as does any unknown name.
        final String method = call.method;
        if (method != null) {
            switch (method) {
                case "connect": {
                    // Only one session may run at a time: an in-flight connect or an established
                    // endpoint rejects the call.
                    if (this.pendingResult != null || this.connectedEndpoint != null) {
                        result.error("already_connected", "Nearby Connections is already active.", null);
                        return;
                    }
                    final String role = (String) call.argument("role");
                    final String requestedServiceId = (String) call.argument("serviceId");
                    final String token = (String) call.argument("sessionToken");
                    // The role must be exactly "host" or "joiner", and serviceId and sessionToken
                    // must be non-null and not blank; for example, "  " is rejected.
                    if ((!Checks.areEqual(role, "host") && !Checks.areEqual(role, "joiner")) || requestedServiceId == null || requestedServiceId.trim().isEmpty() || token == null || token.trim().isEmpty()) {
                        result.error("invalid_arguments", "Invalid Nearby Connections session.", null);
                        return;
                    }
                    // Any availability status other than 0 is treated as unavailable.
                    if (PlayServicesAvailability.INSTANCE.checkAvailability(this.activity, PlayServicesVersion.MIN_VERSION) != 0) {
                        result.error("missing_play_services", "Google Play services with Nearby Connections is unavailable.", null);
                        return;
                    }
                    // State is committed only after every check passes, so a rejected connect
                    // leaves the idle state untouched.
                    this.sessionRole = role;
                    this.serviceId = requestedServiceId;
                    this.sessionToken = token.getBytes(StandardCharsets.UTF_8);
                    // Kept so the connection flow or failConnect can answer it later.
                    this.pendingResult = (ChannelResult) result;
                    // Continuation that runs once every needed permission is held.
                    final BoundAction onPermissionsGranted = new BoundAction(10, this);
                    final ListBuilder requested = Lists.builder();
                    final int sdk = Build.VERSION.SDK_INT;
                    // From SDK 31 (S) onward, Bluetooth advertise, connect and scan are runtime
                    // permissions.
                    if (sdk >= Build.VERSION_CODES.S) {
                        requested.add("android.permission.BLUETOOTH_ADVERTISE");
                        requested.add("android.permission.BLUETOOTH_CONNECT");
                        requested.add("android.permission.BLUETOOTH_SCAN");
                    }
                    // Fine location is requested on SDK 29 to 32 and coarse location on 28 and
                    // below. SDK 33 and later rely on the Bluetooth and Wi-Fi permissions.
                    if (Build.VERSION_CODES.Q <= sdk && sdk < Build.VERSION_CODES.TIRAMISU) {
                        requested.add("android.permission.ACCESS_FINE_LOCATION");
                    }
                    else if (sdk <= Build.VERSION_CODES.P) {
                        requested.add("android.permission.ACCESS_COARSE_LOCATION");
                    }
                    if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                        requested.add("android.permission.NEARBY_WIFI_DEVICES");
                    }
                    // For example, on SDK 34 the list is the three Bluetooth permissions plus
                    // NEARBY_WIFI_DEVICES, and SDK 37 and later also add ACCESS_LOCAL_NETWORK.
                    if (sdk >= 37) {
                        requested.add("android.permission.ACCESS_LOCAL_NETWORK");
                    }
                    final ListBuilder required = Lists.build(requested);
                    // Only permissions not yet granted are requested; if none are missing, the
                    // continuation runs synchronously inside this call.
                    final ArrayList missing = new ArrayList<>();
                    final ListIterator iterator = required.listIterator(0);
                    while (iterator.hasNext()) {
                        final Object permission = iterator.next();
                        if (this.activity.checkSelfPermission((String) permission) != PackageManager.PERMISSION_GRANTED) {
                            missing.add(permission);
                        }
                    }
                    if (missing.isEmpty()) {
                        onPermissionsGranted.invoke();
                        return;
                    }
                    // Kept in permissionCallback for the answer to request code 7301; reset drops
                    // it.
                    this.permissionCallback = onPermissionsGranted;
                    this.activity.requestPermissions((String[]) missing.toArray(new String[0]), 7301);
                    return;
                }
                case "close": {
                    // An in-flight connect is failed with "closed" before teardown, and close
                    // itself always succeeds.
                    final ChannelResult previous = this.pendingResult;
                    if (previous != null) {
                        previous.error("closed", "Nearby Connections was closed.", null);
                    }
                    this.pendingResult = null;
                    this.reset();
                    result.success(null);
                    return;
                }
                case "send": {
                    final String endpoint = this.connectedEndpoint;
                    final byte[] data = (byte[]) call.argument("data");
                    // A missing connection is reported before missing data.
                    if (endpoint == null) {
                        result.error("not_connected", "Nearby peer is not connected.", null);
                        return;
                    }
                    if (data == null) {
                        result.error("invalid_arguments", "Nearby payload is missing.", null);
                        return;
                    }
                    NearbyPayload payload;
                    try {
                        // Up to 32768 bytes are sent as an in-memory payload whose id is the low
                        // 64 bits of a random UUID; for example, 40000 bytes take the file path.
                        if (data.length <= 32768) {
                            payload = new NearbyPayload(UUID.randomUUID().getLeastSignificantBits(), 1, data, null, null);
                        }
                        else {
                            // Larger payloads are sent as a temporary file.
                            final File tempFile = File.createTempFile("nearby-", ".bin", this.activity.getCacheDir());
                            final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                            try {
                                fileOutputStream.write(data);
                            }
                            catch (Throwable e) {
                                // The stream is closed with the error attached and the error is
                                // rethrown; if it is an Exception, the catch below reports it as
                                // send_failed.
                                Closeables.closeFinally(fileOutputStream, e);
                                throw e;
                            }
                            fileOutputStream.close();
                            // The descriptor is opened read-only only after the stream is closed,
                            // so it sees the fully written file.
                            final ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY);
                            final long length = tempFile.length();
                            final Uri uri = Uri.fromFile(tempFile);
                            ByteArrays.checkNotNull(descriptor, "Cannot create Payload.File from null ParcelFileDescriptor.");
                            ByteArrays.checkNotNull(uri, "Cannot create Payload.File from null Uri");
                            payload = NearbyPayload.fromFile(new PayloadFile(tempFile, descriptor, length, uri), UUID.randomUUID().getLeastSignificantBits());
                            // Recorded so that completePayload or reset can close the payload and
                            // delete the temporary file.
                            this.outgoingFiles.put(payload.id, new ValuePair(payload, tempFile));
                        }
                    }
                    catch (Exception ex) {
                        // Any preparation failure, including temporary-file IO, becomes
                        // send_failed with the exception message or a fixed fallback.
                        final String message = ex.getMessage();
                        result.error("send_failed", (message == null) ? "Could not prepare nearby payload." : message, null);
                        return;
                    }
                    final Long payloadId = payload.id;
                    // The result is stored before doCall runs, so a completion that arrives
                    // quickly still finds it; it waits until the payload completes or reset fails
                    // it with "closed".
                    this.pendingResults.put(payloadId, result);
                    final NearbyClient client = this.connectionsClient;
                    final ApiCallBuilder builder = ApiCallBuilder.builder();
                    builder.remoteCall = new PayloadCall(client, endpoint, payload, 1);
                    builder.methodKey = 1228;
                    client.doCall(1, builder.build()).addCompleteListener(new SendCompletion(2, this, payload));
                    return;
                }
                default: {
                    break;
                }
            }
        }
        result.notImplemented();
    }
}
