package unnamed;

/**
 * Builds a call for NearbyClient.doCall; methodKey names the service method the call is counted under.
 */
public final class ApiCallBuilder {
    public int methodKey;
    public RemoteCall remoteCall;

    public static ApiCallBuilder builder() {
        return new ApiCallBuilder();
    }

    /**
     * Returns this same builder, not a copy, so later field changes still apply to it.
     */
    public ApiCallBuilder build() {
        return this;
    }
}
