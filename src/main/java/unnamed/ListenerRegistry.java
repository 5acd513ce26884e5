package unnamed;

import java.util.HashMap;

/**
 * The listeners a client has registered with the service, by key, each with the call that
 * unregisters it.
 */
public final class ListenerRegistry {
    /**
     * One registry per client key.
     */
    public static final KeyedMap instances = new KeyedMap();
    /**
     * Keyed by name; registering the same key again replaces the earlier call.
     */
    public final HashMap unregisterCalls = new HashMap();

    public void register(String key, RemoteCall unregisterCall) {
        unregisterCalls.put(key, unregisterCall);
    }

    /**
     * Unregisters what is registered under key; the task ends when the service has done so (at
     * once when nothing is).
     */
    public PendingTask unregisterAll(NearbyClient client, String key) {
        // Removing first means a second unregisterAll for the key finishes at once.
        RemoteCall call = (RemoteCall) unregisterCalls.remove(key);
        if (call != null) {
            return call.run(client);
        }
        // With nothing registered, an already finished task keeps callers on the same path.
        PendingTask task = new PendingTask();
        task.finish(null);
        return task;
    }
}
