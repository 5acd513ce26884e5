package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Starts a settings screen on the main thread (kind 11 default apps, 12 this app's details, 15 the
 * default account) and replies once it is started, or with an error when no activity takes the
 * intent.
 */
public final class IntentTask implements Runnable {
    public final BaseContactsHandler handler;
    public final Intent intent;
    public final RestorationMessenger messenger;
    public final int kind;

    public IntentTask(BaseContactsHandler handler, Intent intent, RestorationMessenger messenger, int kind) {
        this.handler = handler;
        this.intent = intent;
        this.messenger = messenger;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // The success reply goes out only after startActivity returns, so a failed start never
            // sends both replies. Only ActivityNotFoundException is caught.
            handler.context.startActivity(intent);
            handler.respond(messenger, null);
        } catch (ActivityNotFoundException e) {
            // The error reply carries the exception's message, which may be null.
            handler.fail(messenger, e.getMessage());
        }
    }
}
