package unnamed;

/**
 * A dispatcher's failure to take a continuation, carrying its cause.
 */
public final class UndeclaredException extends RuntimeException {
    public final Throwable wrapped;

    public UndeclaredException(Throwable wrapped) {
        // Passed as cause too, so stack traces show the wrapped failure.
        super(wrapped);
        this.wrapped = wrapped;
    }
}
