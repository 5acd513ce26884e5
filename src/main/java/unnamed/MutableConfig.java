/*
 * ReadableConfig whose options can change: from copies another config's options into a new
 * HashMap, so insertOption, which adds or replaces one entry, never touches the source.
 */
package unnamed;

import java.util.HashMap;

public final class MutableConfig extends ReadableConfig {
    public MutableConfig(HashMap options) {
        super(options);
    }

    public static MutableConfig from(ReadableConfig config) {
        return new MutableConfig(new HashMap(config.options));
    }

    public void insertOption(ConfigOption option, Object value) {
        options.put(option, value);
    }
}
