package unnamed;

public final class Callsite {
    private Callsite() {
    }

    /**
     * Resumes the continuation unless its job has already completed (was cancelled); a dispatched
     * one looks again when its dispatcher runs it.
     */
    public static void resumeCancellable(Continuation continuation, Object value) {
        // A dispatched continuation is marked cancellable before it is resumed.
        if (continuation instanceof DispatchedContinuation) {
            ((DispatchedContinuation) continuation).cancellable = true;
        }
        Object job = continuation.getContext().get(Keys.JOB);
        // With no job in the context, the continuation always resumes. With a completed job, the
        // value is dropped and the continuation is not resumed.
        if (job == null || JobImpl.STATE.get(job) instanceof IncompleteState) {
            continuation.resumeWith(value);
        }
    }
}
