package unnamed;

/**
 * The rest of a computation: resumed once with its result, a value or a ThrowableBox.
 */
public interface Continuation {
    CoroutineContext getContext();

    /**
     * A ThrowableBox result means failure; anything else is the value.
     */
    void resumeWith(Object result);
}
