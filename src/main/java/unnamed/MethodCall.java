package unnamed;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;
    /**
     * The channel the call came in on; its codec encodes the reply.
     */
    public PlatformChannel channel;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The value under key when the arguments are a map, else null.
     */
    public Object argument(String key) {
        // An argument that is a list or other value gives null for every key, as a missing key
        // does.
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
