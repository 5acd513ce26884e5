package unnamed;

import android.content.Context;

import com.google.android.gms.nearby.NearbyService;

/**
 * The Play services Nearby Connections client: its calls go to the Nearby service, whose callbacks
 * come on the main looper.
 */
public final class NearbyClient {
    public final Context context;
    /**
     * Must be set before startAdvertising or startDiscovery, which both register through it.
     */
    public ListenerRegistry listenerRegistry;

    public NearbyClient(Context context) {
        this.context = context;
    }

    public PendingTask startAdvertising(byte[] endpointInfo, String serviceId, ConnectionCallback listener) {
        // Registers under "advertising" before starting, so unregisterAll with that key can stop
        // it. A repeat call replaces the earlier entry.
        listenerRegistry.register("advertising", new ClientCall(27));
        return NearbyService.startAdvertising(this, endpointInfo, serviceId, listener);
    }

    public PendingTask startDiscovery(String serviceId, DiscoveryHandler listener) {
        // Registers under "discovery" in the same way; only one entry per key is kept.
        listenerRegistry.register("discovery", new ClientCall(28));
        return NearbyService.startDiscovery(this, serviceId, listener);
    }

    /**
     * Connection calls register nothing, so unregisterAll does not cover them.
     */
    public PendingTask requestConnection(byte[] endpointInfo, String endpointId, ConnectionCallback listener) {
        return NearbyService.requestConnection(this, endpointInfo, endpointId, listener);
    }

    public PendingTask acceptConnection(String endpointId, PayloadHandler listener) {
        return NearbyService.acceptConnection(this, endpointId, listener);
    }

    public PendingTask rejectConnection(String endpointId) {
        return NearbyService.rejectConnection(this, endpointId);
    }

    /**
     * Runs the built call on the service; kind 1 (a write) is the only kind made.
     */
    public PendingTask doCall(int kind, ApiCallBuilder call) {
        return call.remoteCall.run(this);
    }
}
