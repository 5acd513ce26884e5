/*
 * Wraps an activity as an ActivityHolder; MainActivity passes itself in here.
 */
package unnamed;

import android.app.Activity;

public final class ActivityRef implements ActivityHolder {
    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}
