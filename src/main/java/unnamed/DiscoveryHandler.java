package unnamed;

import java.util.Arrays;

public final class DiscoveryHandler {
    public final NearbyConnectionsPlugin plugin;

    public DiscoveryHandler(NearbyConnectionsPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * A joiner asks the first host found whose endpoint info is this session's token for a
     * connection.
     */
    public void onEndpointFound(String endpointId, byte[] endpointInfo) {
        // Ignored while a request is pending or a connection exists, so this handler keeps at most
        // one request in flight.
        if (plugin.pendingRole != null || plugin.connectedEndpoint != null || !Arrays.equals(endpointInfo, plugin.sessionToken)) {
            return;
        }
        // Set before requesting, so a second endpoint found in the meantime is ignored.
        plugin.pendingRole = endpointId;
        NearbyClient client = plugin.connectionsClient;
        client.requestConnection(plugin.sessionToken, endpointId, plugin.connectionHandler).addFailureListenerOn(CallbackExecutors.MAIN, new FailureLogger(client));
    }
}
