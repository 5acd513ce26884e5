package unnamed;

import java.util.concurrent.Executor;

/**
 * Resumes its delegate on the dispatcher; a dispatcher that refuses throws UndeclaredException.
 */
public final class DispatchedContinuation implements Continuation, Runnable {
    public final Continuation delegate;
    public final Executor dispatcher;
    public Object result;
    /** Set by Callsite.resumeCancellable: the delegate runs only while its job is incomplete. */
    public boolean cancellable;

    public DispatchedContinuation(Continuation delegate, Executor dispatcher) {
        this.delegate = delegate;
        this.dispatcher = dispatcher;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Stored before execute so that run sees it.
        this.result = result;
        try {
            dispatcher.execute(this);
        } catch (Throwable e) {
            // A dispatcher refusal reaches the resumer wrapped; the delegate is not resumed.
            throw new UndeclaredException(e);
        }
    }

    @Override
    public void run() {
        if (cancellable) {
            Callsite.resumeCancellable(delegate, result);
        } else {
            delegate.resumeWith(result);
        }
    }
}
