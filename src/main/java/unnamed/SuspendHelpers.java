/*
 * A hand-written suspend function in which the SuspendLambda frame's label records whether the
 * mutex is already held.
 */
package unnamed;

public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    /**
     * Reads holder's value while holding mutex, suspending until the mutex is free. A
     * SuspendLambda marked as resumed continues where it stopped.
     */
    public static Object invoke(Mutex mutex, Holder holder, Continuation continuation) {
        SuspendLambda frame;
        if (continuation instanceof SuspendLambda
                && (((SuspendLambda) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendLambda) continuation;
            // Subtracting MIN_VALUE clears the resumed bit, so 0x80000001 becomes 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendLambda(continuation);
        }
        if (frame.label == 0) {
            frame.mutex = mutex;
            frame.instance = holder;
            // Set before locking so that a resume after suspension skips straight to the read.
            frame.label = 1;
            if (mutex.lock(frame) == Suspension.COROUTINE_SUSPENDED) {
                return Suspension.COROUTINE_SUSPENDED;
            }
        } else {
            ThrowableBoxing.unwrap(frame.result);
        }
        try {
            return frame.instance.value;
        } finally {
            // Runs whether the read returns or throws, releasing the lock taken at label 0.
            frame.mutex.unlock();
        }
    }
}
