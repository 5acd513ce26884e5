/*
 * A listener call that logs a warning under the NearbyConnections tag, with the failed task's
 * exception attached.
 */
package unnamed;

import android.util.Log;

/**
 * Logs the failure of a client's task.
 */
public final class FailureLogger extends ListenerCall {
    public final NearbyClient client;

    public FailureLogger(NearbyClient client) {
        this.client = client;
    }

    @Override
    public void notifyListener(Object task) {
        // The argument is cast to PendingTask, so a task of any other type throws
        // ClassCastException here.
        Log.w("NearbyConnections", "Nearby Connections call failed.", ((PendingTask) task).exception);
    }
}
