package unnamed;

public final class JobHandles {
    private JobHandles() {
    }

    /**
     * Runs handler when job completes, or at once (when invokeImmediately) if it already has.
     */
    public static JobCompletionHandler install(JobImpl job, boolean invokeImmediately,
            JobCompletionHandler handler) {
        Object state;
        synchronized (job) {
            state = job.state;
            if (state instanceof IncompleteState) {
                ((IncompleteState) state).handlers.add(handler);
                return handler;
            }
        }
        if (invokeImmediately) {
            handler.invoke(state);
        }
        return handler;
    }
}
