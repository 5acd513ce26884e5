/*
 * A Runnable that starts a view intent for a contact URI on the given activity and reports through
 * the handler: a null result on success, or a failure with "No activity" when no app can handle
 * the intent.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Kind 3: opens the contact at uri in the system's contacts screen, on the main thread.
 */
public final class ContactsQueryTask implements Runnable {
    public final Activity activity;
    public final Uri uri;
    public final BaseContactsHandler handler;
    public final RestorationMessenger messenger;
    public final int kind;

    public ContactsQueryTask(Activity activity, Uri uri, BaseContactsHandler handler, RestorationMessenger messenger, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.handler = handler;
        this.messenger = messenger;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            // Reached only when startActivity returns without throwing.
            handler.respond(messenger, null);
        } catch (ActivityNotFoundException e) {
            handler.fail(messenger, "No activity");
        }
    }
}
