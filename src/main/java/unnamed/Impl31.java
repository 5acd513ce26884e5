package unnamed;

import android.view.WindowInsets;

/**
 * A WindowInsetsImpl subclass that just forwards host and platform insets.
 */
public final class Impl31 extends WindowInsetsImpl {
    public Impl31(WindowInsetsWrapper host, WindowInsets platform) {
        super(host, platform);
    }
}
