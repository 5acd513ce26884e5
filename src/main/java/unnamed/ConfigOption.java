package unnamed;

/**
 * A config key: its id, the class of its values and an optional token. Options compare by identity.
 */
public final class ConfigOption {
    public final String id;
    /**
     * A raw Class, so the compiler does not tie an option's values to it.
     */
    public final Class valueClass;
    public final Object token;

    public ConfigOption(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }
}
