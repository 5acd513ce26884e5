package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import org.junit.Test;

public class CoroutineJobTest {
    /**
     * This keeps the context that was current while a Block ran, so a test can check it after the
     * start returns.
     */
    static Object seenContext;

    /**
     * Instead of reporting them, this records the final state, the failure and whether a parent
     * took the failure.
     */
    static class Job extends CoroutineJob {
        Object completed;
        Throwable failure;
        boolean handled;

        Job(CoroutineContext context, boolean active) {
            super(context, active);
        }

        @Override
        public void handleException(Throwable exception, boolean handled) {
            this.failure = exception;
            this.handled = handled;
        }

        @Override
        public void onCompleted(Object state) {
            completed = state;
        }
    }

    /** Returns its value, or throws it when it is an exception. */
    static final class Block extends LambdaBase {
        final Object value;

        Block(Object value, Continuation completion) {
            super(2, completion);
            this.value = value;
        }

        @Override
        public LambdaBase create(Continuation completion, Object receiver) {
            return new Block(value, completion);
        }

        @Override
        public Object resume(Object result) {
            // The context is read before a throw, so the failing runs record it as well.
            seenContext = ContextHelper.CURRENT.get();
            if (value instanceof RuntimeException) {
                throw (RuntimeException) value;
            }
            return value;
        }
    }

    @Test
    public void startModes() {
        // Dispatched blocks wait in this list until the test runs them.
        ArrayList<Runnable> queue = new ArrayList<>();
        CoroutineContext context = CoroutineContext.EMPTY.plus((Executor) queue::add);
        Job job = new Job(context, true);
        // DEFAULT dispatches, so nothing completes until the queued block runs.
        job.startCoroutine(CoroutineStart.DEFAULT, job, new Block("default", null));
        assertNull(job.completed);
        queue.get(0).run();
        assertEquals("default", job.completed);

        Job lazy = new Job(context, false);
        // LAZY neither queues the block nor makes the job active.
        lazy.startCoroutine(CoroutineStart.LAZY, lazy, new Block("lazy", null));
        assertEquals(1, queue.size());
        assertFalse(((IncompleteState) JobImpl.STATE.get(lazy)).active);

        Job atomic = new Job(context, true);
        atomic.startCoroutine(CoroutineStart.ATOMIC, atomic, new Block("atomic", null));
        queue.get(1).run();
        assertEquals("atomic", atomic.completed);

        Job undispatched = new Job(context, true);
        // UNDISPATCHED runs at once on this thread with the job's context current. CURRENT is
        // reset to null afterwards, and nothing is queued.
        undispatched.startCoroutine(CoroutineStart.UNDISPATCHED, undispatched, new Block("now", null));
        assertEquals("now", undispatched.completed);
        assertSame(undispatched.context, seenContext);
        assertNull(ContextHelper.CURRENT.get());
        assertEquals(2, queue.size());
    }

    @Test
    public void failures() {
        IllegalStateException boom = new IllegalStateException("boom");
        // The context has no executor, so even DEFAULT has run the block and failed before
        // startCoroutine returns.
        for (CoroutineStart start : new CoroutineStart[]{CoroutineStart.DEFAULT, CoroutineStart.UNDISPATCHED}) {
            Job job = new Job(CoroutineContext.EMPTY, true);
            job.startCoroutine(start, job, new Block(boom, null));
            assertSame(boom, job.failure);
            assertFalse(job.handled);
        }
        RejectedExecutionException refused = new RejectedExecutionException();
        // An executor that refuses the block makes the exception reach the caller. The job's
        // handleException sees it too.
        Job rejected = new Job(CoroutineContext.EMPTY.plus((Executor) r -> {
            throw refused;
        }), true);
        try {
            rejected.startCoroutine(CoroutineStart.DEFAULT, rejected, new Block("x", null));
            fail();
        } catch (RejectedExecutionException e) {
            assertSame(refused, e);
        }
        assertSame(refused, rejected.failure);
    }

    @Test
    public void parentCompletesAfterChildrenAndTakesTheirFailure() {
        Job parent = new Job(CoroutineContext.EMPTY, true);
        // Jobs made from parent.context are the parent's children, and the parent waits for them
        // before completing.
        Job child = new Job(parent.context, true);
        Job failing = new Job(parent.context, true);
        parent.resumeWith("parent");
        child.resumeWith("child");
        assertNull(parent.completed);
        assertNull(parent.failure);
        IllegalStateException boom = new IllegalStateException();
        // The child's failure goes to the parent (handled true). The parent then fails with it,
        // and nothing above the parent handles it.
        failing.resumeWith(ThrowableBoxing.wrap(boom));
        assertTrue(failing.handled);
        assertSame(boom, parent.failure);
        assertFalse(parent.handled);

        Job quiet = new Job(CoroutineContext.EMPTY, true);
        // Once its only child has completed, the parent completes with its own value.
        new Job(quiet.context, true).resumeWith("c");
        quiet.resumeWith("q");
        assertEquals("q", quiet.completed);
    }

    @Test
    public void selectOnJoin() {
        Job done = new Job(CoroutineContext.EMPTY, true);
        done.resumeWith("d");
        SelectSlot slot = new SelectSlot();
        // The job has already completed, so the select gets Unit at once.
        RegisterSelectOnJoin.INSTANCE.registerSelect(done, slot, null);
        assertSame(Unit.INSTANCE, slot.result);

        Job lazy = new Job(CoroutineContext.EMPTY, false);
        SelectSlot later = new SelectSlot();
        // Registering on a lazy job starts it. The select gets Unit only when the job completes.
        RegisterSelectOnJoin.INSTANCE.registerSelect(lazy, later, null);
        assertTrue(((IncompleteState) JobImpl.STATE.get(lazy)).active);
        assertNull(later.result);
        lazy.resumeWith("l");
        assertSame(Unit.INSTANCE, later.result);
    }

    @Test
    public void referenceHandles() {
        Job scopeJob = new Job(CoroutineContext.EMPTY, true);
        ReferenceHandle owned = new ReferenceHandle(new ScopeOwner(scopeJob));
        // A handle releases only once. Releasing one that owns a scope cancels the scope's job.
        assertTrue(owned.release());
        assertFalse(owned.release());
        assertTrue(scopeJob.failure instanceof CancellationException);

        JobHolder holder = new JobHolder(new Job(CoroutineContext.EMPTY, true));
        // With two references, the first release only decrements the count. The last release
        // closes the holder.
        holder.refCount = 2;
        ReferenceHandle first = new ReferenceHandle(holder);
        assertTrue(first.release());
        assertFalse(first.release());
        assertEquals(1, holder.refCount);
        assertNull(holder.job);
        assertTrue(new ReferenceHandle(holder).release());
        assertTrue(holder.closed);
        assertSame(Unit.INSTANCE, JobImpl.STATE.get(holder.job));
    }

    @Test
    public void closingAScopeCancelsItsRunningChildBeforeCompleting() {
        ArrayList<Runnable> queue = new ArrayList<>();
        CoroutineJob[] child = new CoroutineJob[1];
        Object[] childStateWhenScopeDone = new Object[1];
        Job scope = new Job(CoroutineContext.EMPTY.plus((Executor) queue::add), true) {
            @Override
            public void handleException(Throwable exception, boolean handled) {
                super.handleException(exception, handled);
                // This records the child's state at the moment the scope reports its cancellation,
                // to show the child was cancelled first.
                childStateWhenScopeDone[0] = JobImpl.STATE.get(child[0]);
            }
        };
        // The block returns COROUTINE_SUSPENDED, so the child keeps running after its queued
        // start.
        child[0] = Coroutines.launch(scope, null, new Block(Suspension.COROUTINE_SUSPENDED, null), 3);
        queue.remove(0).run();
        assertTrue(new ReferenceHandle(new ScopeOwner(scope)).release());
        assertTrue(scope.failure instanceof CancellationException);
        CompletedExceptionally childState = (CompletedExceptionally) childStateWhenScopeDone[0];
        assertEquals("LaunchedJob was cancelled", childState.cause.getMessage());
    }

    @Test
    public void aQueuedBlockOfACancelledJobDoesNotRunAndIsNotReported() {
        ArrayList<Runnable> queue = new ArrayList<>();
        Job scope = new Job(CoroutineContext.EMPTY.plus((Executor) queue::add), true);
        JobHolder holder = new JobHolder(scope);
        holder.refCount = 1;
        assertTrue(new ReferenceHandle(holder).release());
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        ArrayList<Throwable> reported = new ArrayList<>();
        // Anything the queued block reported would land here. The previous handler is put back in
        // finally.
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            new ReferenceHandle(new ScopeOwner(scope)).release();
            // This is the block queued for the cancelled scope: it must neither run nor report.
            queue.remove(0).run();
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        assertFalse(holder.closed);
        assertTrue(((CompletedExceptionally) JobImpl.STATE.get(holder.job)).cause instanceof CancellationException);
        assertTrue(reported.isEmpty());
    }
}
