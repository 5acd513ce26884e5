/*
 * Serves as the base of a job that is also its own continuation and scope, whose context is the
 * parent context plus the job itself. startCoroutine creates and starts a block in one of four
 * modes, and each finished step reaches resumeWith, which turns a failure into a
 * CompletedExceptionally state and tries to complete the job. After completion, afterResume routes
 * the final state to one of two overridable hooks that do nothing by default.
 */
package unnamed;

public abstract class CoroutineJob extends JobImpl
        implements Continuation, CoroutineScope {

    public final CoroutineContext context;

    public void handleException(Throwable exception, boolean handled) {
    }

    public void onCompleted(Object state) {
    }

    @Override
    public final CoroutineContext getParentContext() {
        return this.context;
    }

    @Override
    public final String cancellationMessage() {
        // For a subclass named FetchJob this gives "FetchJob was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleOnCompletion(ChildHandle handle) {
        HandlerUtil.report(this.context, handle);
    }

    @Override
    public final void afterResume(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally completed = (CompletedExceptionally) state;
            Throwable cause = completed.cause;
            // The handled flag is read through the field updater and counts as true only when it
            // equals 1.
            boolean handled = CompletedExceptionally.handledUpdater.get(completed) == 1;
            this.handleException(cause, handled);
        } else {
            this.onCompleted(state);
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    public final void startCoroutine(CoroutineStart start,
            CoroutineJob receiver, BlockFunction block) {
        try {
            switch (start.ordinal()) {
                case 0:
                    try {
                        // The block is created with this job as its completion, intercepted and
                        // resumed with Unit; a failure while starting unwraps UndeclaredException,
                        // fails this job and is then rethrown.
                        Callsite.resumeCancellable(CoroutineUtil.intercepted(((LambdaBase) block).create(this, receiver)), Unit.INSTANCE);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e;
                        if (cause instanceof UndeclaredException) {
                            cause = ((UndeclaredException) cause).wrapped;
                        }

                        this.resumeWith(ThrowableBoxing.wrap(cause));
                        throw cause;
                    }
                case 1:
                    // Lazy start: nothing runs until the job is started
                    break;
                case 2:
                    // Starts the intercepted block at once with a plain resumeWith and no failure
                    // handling around it.
                    CoroutineUtil.intercepted(((LambdaBase) block).create(this, receiver)).resumeWith(Unit.INSTANCE);
                    return;
                case 3:
                    Object initialValue;
                    try {
                        // The block runs directly on the calling thread inside this job's context,
                        // and the old context is restored in the finally block even when the block
                        // throws.
                        Object oldValue = ContextHelper.updateContext(this.context, null);

                        try {
                            CoroutineTrace.checkArity(2, block);
                            initialValue = block.invoke(receiver, this);
                        } finally {
                            ContextHelper.restoreContext(this.context, oldValue);
                        }
                    } catch (Throwable e) {
                        Throwable cause = e;
                        if (e instanceof UndeclaredException) {
                            cause = ((UndeclaredException) e).wrapped;
                        }

                        // In this mode a failure only completes the job and is not rethrown.
                        this.resumeWith(ThrowableBoxing.wrap(cause));
                        return;
                    }

                    // A suspended block resumes this job later, so only an immediate result
                    // completes it here.
                    if (initialValue != Suspension.COROUTINE_SUSPENDED) {
                        this.resumeWith(initialValue);
                    }
                    break;
                default:
                    Checks.unreachable();
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = ResultHelper.exceptionOrNull(result);
        Object state;
        if (exception == null) {
            state = result;
        } else {
            state = new CompletedExceptionally(exception, false);
        }

        Object outcome = this.tryComplete(state);
        // When completion must wait for children nothing more happens here; otherwise the outcome
        // goes to complete.
        if (outcome != Symbols.COMPLETING_WAITING_CHILDREN) {
            this.complete(outcome);
        }
    }

    public CoroutineJob(CoroutineContext parentContext,
            boolean active) {
        super(active);
        // The parent job is read from the parent context before this job's own context is built.
        this.initParentJob((ParentJob) parentContext.get(Keys.JOB));
        this.context = parentContext.plus(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
