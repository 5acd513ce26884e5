/*
 * Holds a final activity and channel client, both set once by the constructor, plus a mutable
 * dialog reference that stays null until a caller assigns it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

public final class ActivityHolder2 {
    public final Activity activity;
    public final ChannelClient channel;
    public Dialog dialog;

    public ActivityHolder2(final Activity activity, final ActivityCallbacks callbacks,
                           final ChannelClient channel) {
        this.activity = activity;
        this.channel = channel;
    }
}
