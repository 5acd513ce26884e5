package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs callbacks on the main looper.
 */
public final class CallbackExecutor {
    public void execute(Runnable runnable) {
        // Always posts, even from the main thread, so runnable runs later and never inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
