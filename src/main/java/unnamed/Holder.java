package unnamed;

/**
 * A mutable reference shared with code that sets it.
 */
public final class Holder {
    public Object value;
}
