package unnamed;

/**
 * Runs when a task of the plugin ends. On failure, kind 2 (a send) answers the send of payload with
 * "send_failed"; kind 0 (starting the session) fails the pending connect.
 */
public final class SendCompletion extends ListenerCall {
    public final int kind;
    public final NearbyConnectionsPlugin plugin;
    public final NearbyPayload payload;

    public SendCompletion(int kind, NearbyConnectionsPlugin plugin, NearbyPayload payload) {
        this.kind = kind;
        this.plugin = plugin;
        this.payload = payload;
    }

    @Override
    public void notifyListener(Object task) {
        Exception failure = ((PendingTask) task).exception;
        // A successful task needs no answer.
        if (failure == null) {
            return;
        }
        // Every kind other than 2 takes the connect-failure path, not just 0.
        if (kind == 2) {
            // failure.getMessage() may be null, and it is passed on unchanged.
            plugin.completePayload("send_failed", payload.id, failure.getMessage());
        } else {
            plugin.failConnect("start_failed", failure.getMessage());
        }
    }
}
