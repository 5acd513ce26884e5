package unnamed;

/**
 * A value its initializer makes on first use; SessionCoordinator reads neither of the two it
 * makes, so none is ever made.
 */
public final class LazyValue {
    public final Object initializer;

    public LazyValue(Object initializer) {
        this.initializer = initializer;
    }
}
