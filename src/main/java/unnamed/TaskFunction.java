package unnamed;

/**
 * Single-method interface, so a lambda can serve as a step.
 */
public interface TaskFunction {
    /**
     * Takes one value; answers Suspension.COROUTINE_SUSPENDED when it will finish later.
     */
    Object resume(Object value, Continuation continuation);
}
