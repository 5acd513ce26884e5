package unnamed;

import java.util.ArrayDeque;

/**
 * A lock that suspends its waiters instead of blocking them.
 */
public final class Mutex {
    public boolean locked;
    public final ArrayDeque waiters = new ArrayDeque();

    /**
     * Unit when the lock is taken at once; otherwise the continuation waits and the suspension
     * marker is returned.
     */
    public synchronized Object lock(Continuation continuation) {
        if (!locked) {
            locked = true;
            return Unit.INSTANCE;
        }
        // Waiters queue first in, first out.
        waiters.add(continuation);
        return Suspension.COROUTINE_SUSPENDED;
    }

    /**
     * Hands the lock to the first waiter, resuming it, or frees it.
     */
    public void unlock() {
        Continuation next;
        synchronized (this) {
            next = (Continuation) waiters.poll();
            // The lock passes straight to the next waiter without being freed in between, so no
            // new caller can take it first.
            locked = next != null;
        }
        // The waiter is resumed outside the monitor, so its code never runs while holding it.
        if (next != null) {
            next.resumeWith(Unit.INSTANCE);
        }
    }
}
