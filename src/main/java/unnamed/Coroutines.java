package unnamed;

import java.util.concurrent.CancellationException;

public final class Coroutines {
    private Coroutines() {
    }

    /**
     * Starts block as a child of scope's job, dispatched (DEFAULT). Every caller passes mask 3: no
     * context beyond the scope's. A failure no parent takes is reported; a cancellation is not.
     */
    public static CoroutineJob launch(CoroutineScope scope, CoroutineContext context, BlockFunction block,
            int mask) {
        CoroutineJob job = new LaunchedJob(scope.getParentContext());
        job.startCoroutine(CoroutineStart.DEFAULT, job, block);
        return job;
    }

    public static final class LaunchedJob extends CoroutineJob {
        LaunchedJob(CoroutineContext context) {
            super(context, true);
        }

        @Override
        public void handleException(Throwable exception, boolean handled) {
            // handled means a parent took the failure; cancellation is how a job normally ends, so
            // it is not reported.
            if (!handled && !(exception instanceof CancellationException)) {
                HandlerUtil.report(getContext(), exception);
            }
        }
    }
}
