package unnamed;

import android.view.WindowInsets;

/**
 * Forwards host and platform insets to WindowInsetsImpl; adds no behavior.
 */
public final class Impl34 extends WindowInsetsImpl {
    public Impl34(WindowInsetsWrapper host, WindowInsets platform) {
        super(host, platform);
    }
}
