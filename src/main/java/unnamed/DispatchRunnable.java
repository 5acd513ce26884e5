/*
 * Runnable that packs four different deferred actions into one class, chosen by the kind tag:
 * raising a thread's priority then running a task, finishing a pending RSSI read on a GATT
 * connection, passing an int to a callback, or reporting a system UI visibility change over a
 * method channel. The payload's type must match the kind, since run casts it without checking.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.view.View;

import java.util.Arrays;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final int arg;
    public final Object payload;

    /**
     * Kind 0: arg is a thread priority applied just before the task runs.
     */
    public DispatchRunnable(int arg, Runnable runnable) {
        this.kind = 0;
        this.payload = runnable;
        this.arg = arg;

    }

    /**
     * Kind 1: arg is the GATT status; the service argument is not stored.
     */
    public DispatchRunnable(GattEventHandler handler, int status, BluetoothGattService service) {
        this.kind = 1;
        this.payload = handler;
        this.arg = status;

    }



    /**
     * Any kind other than 0, 1 or 2 falls to the default branch, so the payload must then be a
     * SystemUiListener.
     */
    public DispatchRunnable(Object payload, int arg, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;

    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Runnable runnable = (Runnable) payload;
                // Priority is set on whatever thread executes run, so it stays in effect for that
                // thread after the task returns.
                android.os.Process.setThreadPriority(arg);
                runnable.run();
                break;
            }
            case 1: {
                GattEventHandler handler = (GattEventHandler) payload;

                GattConnection connection = handler.connection;
                PendingResult continuation = connection.pendingRssiRequest;
                if (continuation != null) {
                    // Clearing the field before resuming makes the continuation resume at most
                    // once, even if a second status arrives.
                    connection.pendingRssiRequest = null;
                    // Status 0 resumes with success; any other value, e.g. 133, resumes with an
                    // IllegalStateException whose message carries that status.
                    if (arg == 0) {
                        continuation.resumeWith(new ResultBox(Unit.INSTANCE));
                    } else {
                        ThrowableBox error = new ThrowableBox(new IllegalStateException(Helpers.concat("Read rssi failed with status: ", arg)));
                        continuation.resumeWith(new ResultBox(error));
                    }
                }
                break;
            }
            case 2: {
                IntCallback callback = (IntCallback) payload;
                callback.onValue(arg);
                break;
            }
            default: {
                ChannelHolder channels = ((SystemUiListener) payload).owner.channelHolder;
                // Flag clear means fullscreen is off, so true is sent; flag set sends false.
                if ((arg & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    channels.channel.invokeMethod("SystemChrome.systemUIChange", Arrays.asList(new Boolean[]{Boolean.TRUE}));
                } else {
                    channels.channel.invokeMethod("SystemChrome.systemUIChange", Arrays.asList(new Boolean[]{Boolean.FALSE}));
                }
                break;
            }
        }
    }

}
