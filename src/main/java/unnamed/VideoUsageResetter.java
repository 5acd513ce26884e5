/*
 * Resets a video usage counter to zero, logging under the CXCP tag when that debug flag is on;
 * usage events are ignored.
 */
package unnamed;

import android.util.Log;

public final class VideoUsageResetter implements Resettable {
    public final Counter videoUsage = Counters.create(0);

    @Override
    public void reset() {
        videoUsage.value = 0;
        if (DebugFlags.isEnabled("CXCP"))
            Log.d("CXCP", "reset: videoUsage = 0");
    }

    @Override
    public void onEvent(UsageEvent event) {
    }
}
