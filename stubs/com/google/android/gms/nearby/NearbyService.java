// Stand-in for the Google Play services Nearby Connections service and the radios between devices,
// which can't run here: the app instances of this process are its endpoints. They advertise,
// discover each other by service id, connect, exchange payloads and disconnect through it; the
// callbacks come on the main looper, as the client library delivers them.
package com.google.android.gms.nearby;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import unnamed.CallbackExecutors;
import unnamed.ConnectionCallback;
import unnamed.DiscoveryHandler;
import unnamed.NearbyClient;
import unnamed.NearbyPayload;
import unnamed.PayloadFile;
import unnamed.PayloadHandler;
import unnamed.PendingTask;
import unnamed.SharedHandle;
import unnamed.SingleKeyAction;
import unnamed.Statuses;

public final class NearbyService {
    /**
     * The application whose app instances are the endpoints; a new one (a new test) starts empty.
     */
    private static Context application;
    private static final ArrayList<Endpoint> endpoints = new ArrayList<>();

    private NearbyService() {
    }

    /**
     * One client's endpoint: what it advertises or discovers, and its connections by peer id.
     */
    private static final class Endpoint {
        final NearbyClient client;
        final String id = UUID.randomUUID().toString().substring(0, 4).toUpperCase(Locale.ROOT);
        byte[] endpointInfo;
        String advertising;
        ConnectionCallback lifecycle;
        String discovering;
        DiscoveryHandler discovery;
        final Map<String, Link> links = new HashMap<>();

        Endpoint(NearbyClient client) {
            this.client = client;
        }
    }

    /**
     * One side of a connection: the peer, this side's callbacks, and whether it accepted.
     */
    private static final class Link {
        final Endpoint peer;
        final ConnectionCallback lifecycle;
        PayloadHandler payloads;
        boolean accepted;
        boolean connected;

        Link(Endpoint peer, ConnectionCallback lifecycle) {
            this.peer = peer;
            this.lifecycle = lifecycle;
        }
    }

    private static Endpoint endpoint(NearbyClient client) {
        if (client.context.getApplicationContext() != application) {
            application = client.context.getApplicationContext();
            endpoints.clear();
        }
        for (Endpoint each : endpoints) {
            if (each.client == client) {
                return each;
            }
        }
        Endpoint created = new Endpoint(client);
        endpoints.add(created);
        return created;
    }

    private static void post(Runnable callback) {
        CallbackExecutors.MAIN.execute(callback);
    }

    /**
     * A task ended with the failure's status, or without one when it is null.
     */
    private static PendingTask done(String failure) {
        PendingTask task = new PendingTask();
        task.finish(failure == null ? null : new IllegalStateException(failure));
        return task;
    }

    private static void found(Endpoint seeker, Endpoint host) {
        DiscoveryHandler discovery = seeker.discovery;
        byte[] endpointInfo = host.endpointInfo;
        post(() -> discovery.onEndpointFound(host.id, endpointInfo));
    }

    private static void result(Link link, int code) {
        post(() -> link.lifecycle.onConnectionResult(link.peer.id, new SharedHandle(11, Statuses.forCode(code))));
    }

    public static PendingTask startAdvertising(NearbyClient client, byte[] endpointInfo, String serviceId, ConnectionCallback lifecycle) {
        Endpoint self = endpoint(client);
        // A second start just replaces the first here; the real service fails it with
        // STATUS_ALREADY_ADVERTISING.
        self.endpointInfo = endpointInfo;
        self.advertising = serviceId;
        self.lifecycle = lifecycle;
        for (Endpoint other : endpoints) {
            if (other != self && serviceId.equals(other.discovering)) {
                found(other, self);
            }
        }
        return done(null);
    }

    public static PendingTask startDiscovery(NearbyClient client, String serviceId, DiscoveryHandler discovery) {
        Endpoint self = endpoint(client);
        // Restarting is accepted here; the real service answers STATUS_ALREADY_DISCOVERING.
        self.discovering = serviceId;
        self.discovery = discovery;
        for (Endpoint other : endpoints) {
            if (other != self && serviceId.equals(other.advertising)) {
                found(self, other);
            }
        }
        return done(null);
    }

    public static PendingTask stopAdvertising(NearbyClient client) {
        // No discoverer hears onEndpointLost here, though the real service reports endpoints that
        // stop advertising.
        endpoint(client).advertising = null;
        return done(null);
    }

    public static PendingTask stopDiscovery(NearbyClient client) {
        endpoint(client).discovering = null;
        return done(null);
    }

    /**
     * Both sides are told of the connection and each must accept it. An endpoint that no longer
     * advertises answers with an error result.
     */
    public static PendingTask requestConnection(NearbyClient client, byte[] endpointInfo, String endpointId, ConnectionCallback lifecycle) {
        Endpoint self = endpoint(client);
        Endpoint peer = null;
        for (Endpoint each : endpoints) {
            if (each.id.equals(endpointId) && each.advertising != null) {
                peer = each;
            }
        }
        if (peer == null) {
            post(() -> new SingleKeyAction(endpointId, 0).notifyListener(lifecycle));
            return done("8011: STATUS_ENDPOINT_UNKNOWN");
        }
        Endpoint host = peer;
        ConnectionCallback hostLifecycle = host.lifecycle;
        byte[] hostInfo = host.endpointInfo;
        // An existing link is replaced here; the real service fails with
        // STATUS_ALREADY_CONNECTED_TO_ENDPOINT.
        self.links.put(host.id, new Link(host, lifecycle));
        host.links.put(self.id, new Link(self, hostLifecycle));
        post(() -> lifecycle.onConnectionInitiated(host.id, hostInfo));
        post(() -> hostLifecycle.onConnectionInitiated(self.id, endpointInfo));
        return done(null);
    }

    /**
     * Once both sides have accepted, both get a success result.
     */
    public static PendingTask acceptConnection(NearbyClient client, String endpointId, PayloadHandler payloads) {
        Endpoint self = endpoint(client);
        Link link = self.links.get(endpointId);
        if (link == null) {
            return done("8011: STATUS_ENDPOINT_UNKNOWN");
        }
        link.payloads = payloads;
        link.accepted = true;
        Link back = link.peer.links.get(self.id);
        if (back.accepted) {
            link.connected = true;
            back.connected = true;
            result(link, 0);
            result(back, 0);
        }
        return done(null);
    }

    public static PendingTask rejectConnection(NearbyClient client, String endpointId) {
        Endpoint self = endpoint(client);
        Link link = self.links.remove(endpointId);
        if (link == null) {
            return done("8011: STATUS_ENDPOINT_UNKNOWN");
        }
        result(link, 8004);
        result(link.peer.links.remove(self.id), 8004);
        return done(null);
    }

    /**
     * Each peer is told: a connected one that it was disconnected, a pending one that the
     * connection failed.
     */
    public static PendingTask stopAllEndpoints(NearbyClient client) {
        Endpoint self = endpoint(client);
        for (Link link : self.links.values()) {
            Link back = link.peer.links.remove(self.id);
            post(() -> new SingleKeyAction(self.id, back.connected ? 1 : 0).notifyListener(back.lifecycle));
        }
        self.links.clear();
        return done(null);
    }

    /**
     * The peer receives a copy with the same id (a file payload as a new file of its own, see
     * NearbyFiles); both sides get the transfer's updates (1 success, 3 in progress).
     */
    public static PendingTask sendPayload(NearbyClient client, String endpointId, NearbyPayload payload) {
        Endpoint self = endpoint(client);
        Link link = self.links.get(endpointId);
        if (link == null || !link.connected) {
            return done("8011: STATUS_ENDPOINT_UNKNOWN");
        }
        Link back = link.peer.links.get(self.id);
        NearbyPayload received;
        try {
            if (payload.type == 2) {
                File copy = File.createTempFile("nearby-received-", ".bin", link.peer.client.context.getCacheDir());
                Files.copy(payload.file.file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_READ_ONLY);
                received = NearbyPayload.fromFile(new PayloadFile(copy, descriptor, copy.length(), NearbyFiles.uri(copy)), payload.id);
            } else {
                // Every type but a file is copied as bytes here, though Nearby also sends stream
                // payloads (type 3).
                received = new NearbyPayload(payload.id, 1, payload.bytes.clone(), null, null);
            }
        } catch (IOException e) {
            return done("8012: STATUS_ENDPOINT_IO_ERROR " + e.getMessage());
        }
        post(() -> back.payloads.onPayloadReceived(self.id, received));
        if (payload.type == 2) {
            post(() -> back.payloads.onPayloadTransferUpdate(self.id, payload.id, 3));
            post(() -> link.payloads.onPayloadTransferUpdate(endpointId, payload.id, 3));
        }
        post(() -> back.payloads.onPayloadTransferUpdate(self.id, payload.id, 1));
        post(() -> link.payloads.onPayloadTransferUpdate(endpointId, payload.id, 1));
        return done(null);
    }
}
