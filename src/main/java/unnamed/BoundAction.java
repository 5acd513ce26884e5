package unnamed;

/**
 * An action bound to its target. Kind 6 yields the output channel of the SessionCoordinator it is
 * bound to. Kind 10 starts the Nearby session of the plugin it is bound to, once its permissions
 * are granted: advertising as host, discovery as joiner; a failed start fails the pending connect.
 */
public final class BoundAction implements Producer {
    public final int kind;
    public final Object target;

    public BoundAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Only kind 6 is special. Every other kind takes the plugin path, so its target must be a
        // NearbyConnectionsPlugin.
        if (kind == 6) {
            return ((SessionCoordinator) target).output;
        }
        NearbyConnectionsPlugin plugin = (NearbyConnectionsPlugin) target;
        NearbyClient client = plugin.connectionsClient;
        // Compared null-safely, so any role other than "host", including null, starts discovery.
        PendingTask task = Checks.areEqual(plugin.sessionRole, "host")
                ? client.startAdvertising(plugin.sessionToken, plugin.serviceId, plugin.connectionHandler)
                : client.startDiscovery(plugin.serviceId, plugin.discoveryHandler);
        // The listener gets the start's outcome, whether it succeeded or failed.
        task.addCompleteListener(new SendCompletion(0, plugin, null));
        // The start is asynchronous; this returns before the task completes.
        return Unit.INSTANCE;
    }
}
