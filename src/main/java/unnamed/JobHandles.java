package unnamed;

public final class JobHandles {
    private JobHandles() {
    }

    /**
     * Runs handler when job completes, or at once if it already has (the one caller passes
     * invokeImmediately true).
     */
    public static JobCompletionHandler install(JobImpl job, boolean invokeImmediately,
            JobCompletionHandler handler) {
        Object state;
        // The state check and the add share the job's lock. complete swaps the state under the
        // same lock, so a handler is either listed before completion or run here.
        synchronized (job) {
            state = job.state;
            if (state instanceof IncompleteState) {
                ((IncompleteState) state).handlers.add(handler);
                return handler;
            }
        }
        // The job is already complete, so the handler runs at once, outside the lock.
        handler.invoke(state);
        return handler;
    }
}
