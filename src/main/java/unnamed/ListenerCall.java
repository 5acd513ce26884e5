package unnamed;

/**
 * A call made on a listener: a connection callback, or a task that has ended.
 */
public abstract class ListenerCall {
    /**
     * Applies this call to listener; each subclass knows the listener's type.
     */
    public abstract void notifyListener(Object listener);
}
