package unnamed;

/**
 * A client as a map key: each key is its own, as each client is.
 */
public final class ClientKey {
    public final NearbyClient client;

    /**
     * There is no equals override, so a lookup needs this same key instance even for the same
     * client.
     */
    public ClientKey(NearbyClient client) {
        this.client = client;
    }
}
