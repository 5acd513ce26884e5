package unnamed;

import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

public final class PayloadHandler {
    public final NearbyConnectionsPlugin plugin;

    public PayloadHandler(NearbyConnectionsPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * A received payload is held until its transfer ends.
     */
    public void onPayloadReceived(String endpointId, NearbyPayload payload) {
        // Keyed by payload id, so a later transfer update carrying the same id finds it.
        plugin.payloads.put(payload.id, payload);
    }

    /**
     * Status 1 is success, 3 in progress, any other a failure. The end of an outgoing transfer
     * answers its send; a received payload's data goes out as an event, read back from its file
     * when it came as one, and the payload is let go.
     */
    public void onPayloadTransferUpdate(String endpointId, long id, int status) {
        // In-progress updates change nothing. Only a final status reaches the steps below.
        if (status == 3) {
            return;
        }
        NearbyPayload payload = (NearbyPayload) plugin.payloads.get(id);
        // With no payload held for id, the update is taken to end a send: status 1 answers it
        // without error, any other with send_failed.
        if (payload == null) {
            plugin.completePayload(status == 1 ? null : "send_failed", id, "Nearby payload transfer failed.");
            return;
        }
        if (status == 1) {
            byte[] data = payload.bytes;
            try {
                if (payload.file != null) {
                    // The whole file is read into memory. A file shorter than size makes readFully
                    // throw, and that is handled like any other read failure below.
                    data = new byte[(int) payload.file.size];
                    try (InputStream in = plugin.activity.getContentResolver().openInputStream(payload.file.uri)) {
                        new DataInputStream(in).readFully(data);
                    }
                }
                LinkedHashMap event = new LinkedHashMap();
                event.put("type", "payload");
                event.put("endpointId", endpointId);
                event.put("data", data);
                plugin.sendEvent(event);
            } catch (IOException e) {
                // A read failure is only logged. No event is sent, and the payload is still let go
                // below.
                Log.w("NearbyConnections", "Could not read a received payload.", e);
            }
        }
        // Runs after success and failure alike, once any event has gone out.
        plugin.cancelOutgoingPayload(id);
    }
}
