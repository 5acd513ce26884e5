package unnamed;

/**
 * A client as a map key: equal for the same client.
 */
public final class ClientKey {
    public final NearbyClient client;

    public ClientKey(NearbyClient client) {
        this.client = client;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientKey && ((ClientKey) other).client == client;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(client);
    }
}
