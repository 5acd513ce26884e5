package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class ConnectionLifecycleHandler extends ConnectionCallback {
    public final NearbyConnectionsPlugin plugin;

    public ConnectionLifecycleHandler(NearbyConnectionsPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Accepts one peer whose endpoint info is this session's token, while none is connected;
     * rejects any other.
     */
    @Override
    public void onConnectionInitiated(String endpointId, byte[] endpointInfo) {
        NearbyClient client = plugin.connectionsClient;
        // Arrays.equals compares the token by content, and pendingRole lets the same endpoint
        // initiate again while it is still pending. A second endpoint is turned away once one is
        // pending or connected.
        if (plugin.connectedEndpoint == null && (plugin.pendingRole == null || plugin.pendingRole.equals(endpointId))
                && Arrays.equals(endpointInfo, plugin.sessionToken)) {
            // Claimed before the accept completes, so competing initiations are rejected
            // meanwhile.
            plugin.pendingRole = endpointId;
            // Failures of accept and reject are only logged on the main executor; nothing is
            // retried.
            client.acceptConnection(endpointId, plugin.payloadHandler).addFailureListenerOn(CallbackExecutors.MAIN, new FailureLogger(client));
        } else {
            client.rejectConnection(endpointId).addFailureListenerOn(CallbackExecutors.MAIN, new FailureLogger(client));
        }
    }

    /**
     * A connection made with the pending endpoint answers the pending connect; a failed one only
     * frees the pending endpoint, and the connect goes on waiting for a peer.
     */
    @Override
    public void onConnectionResult(String endpointId, SharedHandle resolution) {
        if (!Checks.areEqual(resolution.value, 0)) {
            new SingleKeyAction(endpointId, 2).notifyListener(this);
            return;
        }
        // A success from any endpoint other than the pending one is ignored, and the pending
        // connect stays open.
        if (!endpointId.equals(plugin.pendingRole)) {
            return;
        }
        plugin.pendingRole = null;
        plugin.connectedEndpoint = endpointId;
        ChannelResult result = plugin.pendingResult;
        // Cleared before success is called, so the result is answered at most once.
        plugin.pendingResult = null;
        if (result != null) {
            result.success(null);
        }
    }

    /**
     * The peer's leaving is reported as an event and ends the session.
     */
    @Override
    public void onDisconnected(String endpointId) {
        // Disconnects of endpoints that never became the connected one raise no event.
        if (!endpointId.equals(plugin.connectedEndpoint)) {
            return;
        }
        LinkedHashMap event = new LinkedHashMap();
        event.put("type", "disconnected");
        event.put("endpointId", endpointId);
        // The event is sent before reset, while the session still describes this peer.
        plugin.sendEvent(event);
        plugin.reset();
    }
}
