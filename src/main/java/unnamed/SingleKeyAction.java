/*
 * Listener notification for one endpoint key, whose effect depends on kind. Kind 0 reports a
 * connection result with status code 13 to a ConnectionCallback, and kind 1 reports a disconnect.
 * Any other kind clears the plugin's pendingRole when it equals the key and no endpoint is
 * connected yet.
 */
package unnamed;

import java.util.Objects;

public final class SingleKeyAction extends ListenerCall {
    public final int kind;
    public final String key;

    public SingleKeyAction(final String key, final int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final void notifyListener(final Object listener) {
        switch (kind) {
            case 0: {
                ((ConnectionCallback) listener).onConnectionResult(key, new SharedHandle(11, Statuses.forCode(13)));
                return;
            }
            case 1: {
                ((ConnectionCallback) listener).onDisconnected(key);
                return;
            }
            default: {
                // Only this branch requires a non-null key.
                Objects.requireNonNull(key);
                final NearbyConnectionsPlugin plugin = ((ConnectionLifecycleHandler) listener).plugin;
                if (Checks.areEqual(plugin.pendingRole, key) && plugin.connectedEndpoint == null) {
                    plugin.pendingRole = null;
                }
                return;
            }
        }
    }
}
