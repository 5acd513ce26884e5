package unnamed;

public final class Callsite {
    private Callsite() {
    }

    /**
     * Resumes the continuation unless its job has already completed (was cancelled).
     */
    public static void resumeCancellable(Continuation continuation, Object value) {
        Object job = continuation.getContext().get(Keys.JOB);
        if (job == null || JobImpl.STATE.get(job) instanceof IncompleteState) {
            continuation.resumeWith(value);
        }
    }
}
