package unnamed;

/**
 * Receives the life of the connections to one's endpoint.
 */
public abstract class ConnectionCallback {
    public abstract void onConnectionInitiated(String endpointId, byte[] endpointInfo);

    /**
     * The shown handler treats a resolution value of 0 as success and anything else as failure.
     */
    public abstract void onConnectionResult(String endpointId, SharedHandle resolution);

    public abstract void onDisconnected(String endpointId);
}
