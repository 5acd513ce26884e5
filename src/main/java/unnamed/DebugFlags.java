/*
 * Tells whether Android logging allows DEBUG messages for the given tag.
 */
package unnamed;

import android.util.Log;

public final class DebugFlags {
    private DebugFlags() {
    }

    public static boolean isEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
