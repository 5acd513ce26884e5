package unnamed;

import java.util.HashMap;

/**
 * A read-only copy of the options a use case's config is to take over.
 */
public final class ConfigOverride extends ReadableConfig {
    public ConfigOverride(MutableConfig config) {
        // The map is copied, so later puts on config do not reach this override; the values
        // themselves are shared.
        super(new HashMap(config.options));
    }
}
