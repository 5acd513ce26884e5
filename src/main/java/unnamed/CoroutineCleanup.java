package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCleanup {
    private CoroutineCleanup() {
    }

    /**
     * Cancels the job of the owner's scope.
     */
    public static void dispose(ScopeOwner owner) {
        JobImpl job = (JobImpl) owner.scope.getParentContext().get(Keys.JOB);
        job.complete(new CompletedExceptionally(new CancellationException(job.cancellationMessage()), false));
    }
}
