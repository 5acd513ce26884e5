package unnamed;

import android.view.WindowInsets;

/**
 * Forwards host and platform insets to WindowInsetsImpl; adds no behavior.
 */
public final class Impl29 extends WindowInsetsImpl {
    public Impl29(WindowInsetsWrapper host, WindowInsets platform) {
        super(host, platform);
    }
}
