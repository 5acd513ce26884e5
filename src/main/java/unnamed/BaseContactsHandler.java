/*
 * Base class for contacts calls. Subclasses override execute and report through respond or fail.
 * onMethodCall hands each call to the executor, so the work stays off the caller's thread. Every
 * reply, including the default notImplemented, is posted back through the main-looper handler.
 */
package unnamed;

import android.content.Context;
import android.content.OperationApplicationException;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * A contacts call: execute runs on the executor, and what it throws becomes an error reply;
 * replies go back on the main thread.
 */
public class BaseContactsHandler implements CallHandler {
    public final Context context;
    public final ExecutorService executor;
    /**
     * Bound to the main looper so that replies produced on executor threads reach the messenger on
     * the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BaseContactsHandler(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public void onMethodCall(MethodCall call, RestorationMessenger messenger) {
        executor.execute(() -> {
            try {
                execute(call, messenger);
            } catch (Exception e) {
                fail(messenger, e.getMessage());
            }
        });
    }

    public void execute(MethodCall call, RestorationMessenger messenger)
            throws OperationApplicationException, RemoteException, IOException {
        // Reached when a subclass does not override execute; the call is reported as not
        // implemented.
        handler.post(messenger::notImplemented);
    }

    public final void respond(RestorationMessenger messenger, Object value) {
        handler.post(() -> messenger.success(value));
    }

    public final void fail(RestorationMessenger messenger, String message) {
        handler.post(() -> messenger.error("ERROR", message, null));
    }
}
