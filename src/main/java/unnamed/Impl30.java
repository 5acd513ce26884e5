package unnamed;

import android.view.WindowInsets;

/**
 * A WindowInsetsImpl that only passes its host and platform insets upward.
 */
public final class Impl30 extends WindowInsetsImpl {
    public Impl30(WindowInsetsWrapper host, WindowInsets platform) {
        super(host, platform);
    }
}
