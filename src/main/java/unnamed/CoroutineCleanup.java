package unnamed;

/**
 * The scope's context must hold a JobImpl under Keys.JOB, or dispose throws.
 */
public final class CoroutineCleanup {
    private CoroutineCleanup() {
    }

    /**
     * Cancels the job of the owner's scope, and with it the jobs launched in the scope.
     */
    public static void dispose(ScopeOwner owner) {
        ((JobImpl) owner.scope.getParentContext().get(Keys.JOB)).cancel();
    }
}
