package unnamed;

/**
 * A suspend lambda: create gives a fresh frame bound to its receiver that completes completion.
 */
public abstract class LambdaBase extends ContinuationBase implements BlockFunction {
    public final int arity;

    public LambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract LambdaBase create(Continuation completion, Object receiver);

    @Override
    public final Object invoke(Object receiver, Continuation completion) {
        // A fresh frame per call keeps separate runs apart; resuming with Unit starts the body.
        return create(completion, receiver).resume(Unit.INSTANCE);
    }
}
