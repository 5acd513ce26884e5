package unnamed;

/**
 * Kind 6 yields the output channel of the SessionCoordinator it is bound to.
 */
public final class BoundAction implements Producer {
    public final int kind;
    public final Object target;

    public BoundAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((SessionCoordinator) target).output;
    }
}
