/*
 * A remote call that the client runs to stop Nearby activity, with the stop chosen by kind.
 */
package unnamed;

import com.google.android.gms.nearby.NearbyService;

/**
 * Kind 27 stops advertising, 28 stops discovery, 29 stops all endpoints.
 */
public final class ClientCall implements RemoteCall {
    public final int kind;

    public ClientCall(int kind) {
        this.kind = kind;
    }

    @Override
    public PendingTask run(NearbyClient client) {
        switch (kind) {
            case 27:
                return NearbyService.stopAdvertising(client);
            case 28:
                return NearbyService.stopDiscovery(client);
            // Any kind other than 27 or 28 lands here and stops all endpoints.
            default:
                return NearbyService.stopAllEndpoints(client);
        }
    }
}
