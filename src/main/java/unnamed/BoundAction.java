package unnamed;

/**
 * An action bound to its target. Kind 10 starts the Nearby session of the plugin it is bound to,
 * once its permissions are granted: advertising as host, discovery as joiner; a failed start fails
 * the pending connect. Kind 6 (SessionCoordinator's) is only built, never run.
 */
public final class BoundAction {
    public final int kind;
    public final Object target;

    public BoundAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object invoke() {
        NearbyConnectionsPlugin plugin = (NearbyConnectionsPlugin) target;
        NearbyClient client = plugin.connectionsClient;
        PendingTask task = Checks.areEqual(plugin.sessionRole, "host")
                ? client.startAdvertising(plugin.sessionToken, plugin.serviceId, plugin.connectionHandler)
                : client.startDiscovery(plugin.serviceId, plugin.discoveryHandler);
        task.addCompleteListener(new SendCompletion(0, plugin, null));
        return Unit.INSTANCE;
    }
}
