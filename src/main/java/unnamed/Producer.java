package unnamed;

/**
 * A function of no arguments.
 */
public interface Producer {
    /**
     * Answers an untyped value that callers cast to what they expect.
     */
    Object invoke();
}
