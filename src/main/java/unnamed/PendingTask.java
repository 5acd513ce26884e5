package unnamed;

import java.util.ArrayList;

/**
 * The outcome of a call to Play services: it ends once, with or without an exception. Each listener
 * gets the task on its executor when it has ended; failure listeners only when it failed.
 */
public final class PendingTask {
    public boolean complete;
    public Exception exception;
    public final ArrayList listeners = new ArrayList();

    public PendingTask addFailureListenerOn(CallbackExecutor executor, ListenerCall listener) {
        return listen(new Object[]{executor, listener, true});
    }

    public PendingTask addCompleteListener(ListenerCall listener) {
        return listen(new Object[]{CallbackExecutors.MAIN, listener, false});
    }

    /**
     * entry: executor, listener, whether only on failure.
     */
    private PendingTask listen(Object[] entry) {
        // Before the end every entry is queued, and finish replays each through this method.
        if (!complete) {
            listeners.add(entry);
        } else if (exception != null || !(Boolean) entry[2]) {
            ((CallbackExecutor) entry[0]).execute(() -> ((ListenerCall) entry[1]).notifyListener(this));
        }
        // After the end, a failure-only entry runs only when there is an exception; any other
        // entry always runs.
        return this;
    }

    /**
     * A null exception ends the task without failure.
     */
    public void finish(Exception exception) {
        this.exception = exception;
        // complete is set before the replay, so queued entries are dispatched rather than queued
        // again.
        complete = true;
        for (Object entry : listeners) {
            listen((Object[]) entry);
        }
        // Clearing stops entries from being dispatched a second time.
        listeners.clear();
    }
}
