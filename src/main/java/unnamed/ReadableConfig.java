/*
 * Lookups over a map of option values keyed by ConfigOption.
 */
package unnamed;

import java.util.HashMap;

/**
 * Option values keyed by ConfigOption.
 */
public class ReadableConfig {
    public final HashMap options;

    public ReadableConfig(HashMap options) {
        this.options = options;
    }

    public final boolean containsOption(ConfigOption option) {
        return options.containsKey(option);
    }

    public final Object retrieveOption(ConfigOption option) {
        // containsKey decides presence, not a null check, so an option mapped to null returns null
        // instead of throwing; likewise the default applies only when the key is absent.
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException(Helpers.concat("Option does not exist: ", option.id));
        }
        return options.get(option);
    }

    public final Object retrieveOptionOrDefault(ConfigOption option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }
}
