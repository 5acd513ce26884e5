package unnamed;

/**
 * Only kind 0 is built: it yields its request.
 */
public final class RequestTask implements Producer {
    public final Object target;

    /**
     * kind is ignored, and invoke always returns target.
     */
    public RequestTask(Object target, int kind) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return target;
    }
}
