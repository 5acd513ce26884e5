package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job's life: an IncompleteState (new or active) until complete fixes its final state. A job
 * completes only after its children, and a child's failure becomes its own.
 */
public abstract class JobImpl implements ParentJob {
    /**
     * complete sets state through this while holding the job's lock.
     */
    public static final AtomicReferenceFieldUpdater STATE =
            AtomicReferenceFieldUpdater.newUpdater(JobImpl.class, Object.class, "state");
    /**
     * Volatile, so a read without the lock sees the latest value. Every write shown here happens
     * under this object's lock.
     */
    public volatile Object state;
    public ParentJob parent;

    public JobImpl(boolean active) {
        this.state = new IncompleteState(active);
    }

    public abstract String cancellationMessage();

    /** Gets what a completion handler threw. */
    public abstract void handleOnCompletion(ChildHandle handle);

    /** Gets the final state, once. */
    public abstract void afterResume(Object state);

    public final void initParentJob(ParentJob parent) {
        // The parent is kept only if it accepts the child. A completed parent refuses, and this
        // job then never reports to it.
        if (parent != null && parent.attachChild(this)) {
            this.parent = parent;
        }
    }

    /**
     * -1 when the state is no longer the one read, 0 when already active, 1 when started now.
     */
    public final synchronized int startInternal(Object expected) {
        // Compared by identity, because the state read earlier may have been replaced since.
        if (state != expected) {
            return -1;
        }
        IncompleteState incomplete = (IncompleteState) expected;
        if (incomplete.active) {
            return 0;
        }
        incomplete.active = true;
        return 1;
    }

    /**
     * While children run, the proposed state waits for the last of them and
     * COMPLETING_WAITING_CHILDREN is returned; otherwise it is the outcome to complete with. A
     * completed job answers its own final state.
     */
    public final synchronized Object tryComplete(Object proposed) {
        if (!(state instanceof IncompleteState)) {
            return state;
        }
        IncompleteState incomplete = (IncompleteState) state;
        if (!incomplete.children.isEmpty()) {
            // Records the proposed outcome and waits. The last childCompleted call then completes
            // the job with pending.
            incomplete.completing = true;
            incomplete.pending = proposed;
            return Symbols.COMPLETING_WAITING_CHILDREN;
        }
        return proposed;
    }

    /**
     * Fixes the final state (a child's failure replaces a normal outcome), then tells the parent,
     * runs the completion handlers and afterResume; nothing when already complete.
     */
    public final void complete(Object outcome) {
        ArrayList handlers;
        synchronized (this) {
            if (!(state instanceof IncompleteState)) {
                return;
            }
            IncompleteState incomplete = (IncompleteState) state;
            // A child's failure replaces a normal or null outcome, but an outcome that is already
            // exceptional is kept as is.
            if (incomplete.failure != null && !(outcome instanceof CompletedExceptionally)) {
                outcome = new CompletedExceptionally(incomplete.failure, false);
            }
            handlers = incomplete.handlers;
            // Set under the lock, so attachChild, tryComplete and install see the final state at
            // once and add nothing more.
            STATE.set(this, outcome);
        }
        // The parent, handlers and afterResume run outside the lock, in that order, after the
        // state is fixed.
        if (parent != null) {
            parent.childCompleted(this, outcome);
        }
        for (Object handler : handlers) {
            try {
                ((JobCompletionHandler) handler).invoke(outcome);
            } catch (Throwable e) {
                // A throwing handler doesn't stop the rest; what it threw goes to
                // handleOnCompletion.
                handleOnCompletion(new ChildHandle(e));
            }
        }
        afterResume(outcome);
    }

    /**
     * Cancels the job and its children; it completes with a CancellationException once they
     * have. Nothing when already complete.
     */
    public final void cancel() {
        Object[] children;
        synchronized (this) {
            if (!(state instanceof IncompleteState)) {
                return;
            }
            // The children are copied under the lock and cancelled after it is released. Each
            // one's completion calls back into childCompleted here.
            children = ((IncompleteState) state).children.toArray();
        }
        // While children still run, this only marks the job as waiting. It completes when the last
        // cancelled child reports in.
        Object outcome = tryComplete(
                new CompletedExceptionally(new CancellationException(cancellationMessage()), false));
        if (outcome != Symbols.COMPLETING_WAITING_CHILDREN) {
            complete(outcome);
        }
        for (Object child : children) {
            ((JobImpl) child).cancel();
        }
    }

    @Override
    public final synchronized boolean attachChild(JobImpl child) {
        // A completed job refuses new children.
        if (!(state instanceof IncompleteState)) {
            return false;
        }
        ((IncompleteState) state).children.add(child);
        return true;
    }

    /**
     * A child's failure is marked handled and kept, a cancellation is not a failure; the last
     * child completes a job that waits.
     */
    @Override
    public final void childCompleted(JobImpl child, Object childState) {
        Object outcome;
        synchronized (this) {
            if (!(state instanceof IncompleteState)) {
                return;
            }
            IncompleteState incomplete = (IncompleteState) state;
            incomplete.children.remove(child);
            if (childState instanceof CompletedExceptionally
                    && !(((CompletedExceptionally) childState).cause instanceof CancellationException)) {
                CompletedExceptionally failed = (CompletedExceptionally) childState;
                // Marked handled, because this job now carries the failure as its own.
                CompletedExceptionally.handledUpdater.set(failed, 1);
                if (incomplete.failure == null) {
                    incomplete.failure = failed.cause;
                }
            }
            // Nothing more happens until the last child is gone and the job itself has asked to
            // complete.
            if (!incomplete.children.isEmpty() || !incomplete.completing) {
                return;
            }
            outcome = incomplete.pending;
        }
        // Called outside the lock, because complete takes the lock again and calls out to the
        // parent and handlers.
        complete(outcome);
    }
}
