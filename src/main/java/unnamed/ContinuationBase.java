package unnamed;

/**
 * A suspend function's frame: resume re-enters the function; what it returns, other than the
 * suspension marker, completes the caller's continuation, and what it throws fails it.
 */
public abstract class ContinuationBase implements Continuation {
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object resume(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = resume(result);
            // Suspended: whoever resumes this frame later completes the caller, so it must not be
            // completed now.
            if (outcome == Suspension.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            // A throw becomes a boxed failure, so the caller's continuation is resumed either way
            // and never left waiting.
            outcome = ThrowableBoxing.wrap(e);
        }
        completion.resumeWith(outcome);
    }
}
