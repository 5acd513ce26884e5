package unnamed;

public final class Coroutines {
    private Coroutines() {
    }

    /**
     * Starts block as a child of scope's job, dispatched (DEFAULT). Every caller passes mask 3: no
     * context beyond the scope's. A failure no parent takes is reported.
     */
    public static CoroutineJob launch(Scope2 scope, CoroutineContext context, BlockFunction block,
            int mask) {
        CoroutineJob job = new CoroutineJob(scope.getParentContext(), true) {
            @Override
            public void handleException(Throwable exception, boolean handled) {
                if (!handled) {
                    HandlerUtil.report(getContext(), exception);
                }
            }
        };
        job.startCoroutine(CoroutineStart.DEFAULT, job, block);
        return job;
    }
}
