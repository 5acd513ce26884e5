package unnamed;

/**
 * If the block suspends, its result is later given to completion.
 */
public interface BlockFunction {
    /**
     * Runs the block until it returns or suspends (then it answers Suspension.COROUTINE_SUSPENDED).
     */
    Object invoke(Object receiver, Continuation completion);
}
