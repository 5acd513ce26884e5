package unnamed;

import android.view.WindowInsets;

/**
 * A WindowInsetsImpl subclass that just forwards host and platform insets.
 */
public final class Impl28 extends WindowInsetsImpl {
    public Impl28(WindowInsetsWrapper host, WindowInsets platform) {
        super(host, platform);
    }
}
