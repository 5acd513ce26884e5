/*
 * Remote call that sends its payload to its endpoint through NearbyService.sendPayload, using the
 * client it was built with; run ignores both the caller argument and the kind field.
 */
package unnamed;

import com.google.android.gms.nearby.NearbyService;

/**
 * Kind 1 sends payload to endpoint.
 */
public final class PayloadCall implements RemoteCall {
    public final NearbyClient client;
    public final String endpoint;
    public final NearbyPayload payload;
    public final int kind;

    public PayloadCall(NearbyClient client, String endpoint, NearbyPayload payload, int kind) {
        this.client = client;
        this.endpoint = endpoint;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public PendingTask run(NearbyClient caller) {
        return NearbyService.sendPayload(client, endpoint, payload);
    }
}
