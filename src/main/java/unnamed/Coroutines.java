package unnamed;

public final class Coroutines {
    private Coroutines() {
    }

    /**
     * Starts block as a child of scope's job, dispatched (DEFAULT). Mask bit 0 set: no context
     * was given beyond the scope's. A failure no parent takes is reported.
     */
    public static CoroutineJob launch(Scope2 scope, CoroutineContext context, BlockFunction block,
            int mask) {
        CoroutineContext parent = scope.getParentContext();
        CoroutineJob job = new CoroutineJob((mask & 1) != 0 ? parent : parent.plus(context), true) {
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
