package unnamed;

/**
 * A value computed by its initializer on first use, once.
 */
public final class LazyValue {
    public Producer initializer;
    public Object value;

    public LazyValue(Producer initializer) {
        this.initializer = initializer;
    }

    public synchronized Object get() {
        // A null initializer means the value is computed; if invoke throws, it stays set and the
        // next get retries.
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
