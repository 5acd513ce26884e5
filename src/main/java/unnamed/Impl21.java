package unnamed;

import android.view.WindowInsets;

/**
 * A WindowInsetsImpl that only passes its host and platform insets upward.
 */
public final class Impl21 extends WindowInsetsImpl {
    public Impl21(WindowInsetsWrapper host, WindowInsets platform) {
        super(host, platform);
    }
}
