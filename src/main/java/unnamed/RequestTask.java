package unnamed;

/**
 * Only kind 0 is built: the initializer of a lazy value, holding the request it would yield.
 */
public final class RequestTask {
    public final Object target;

    public RequestTask(Object target, int kind) {
        this.target = target;
    }
}
