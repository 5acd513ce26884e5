package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * The implementation behind a WindowInsetsWrapper; the subclasses are the ones for each API level.
 * Two are equal when they hold equal platform insets, the same root view and the same fullscreen
 * bit of the system UI visibility.
 */
public class WindowInsetsImpl {
    /** Consumed insets with no platform insets behind them. */
    public static final WindowInsetsWrapper INSTANCE = new WindowInsetsWrapper();

    public final WindowInsetsWrapper host;
    public final WindowInsets platform;
    public WindowInsetsWrapper rootInsets;
    public View rootView;
    public int systemUiVisibility;

    public WindowInsetsImpl(WindowInsetsWrapper host) {
        // No platform insets, as for the consumed INSTANCE.
        this(host, null);
    }

    public WindowInsetsImpl(WindowInsetsWrapper host, WindowInsets platform) {
        this.host = host;
        this.platform = platform;
    }

    public void setRootInsets(WindowInsetsWrapper rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setSystemUiVisibility(int systemUiVisibility) {
        this.systemUiVisibility = systemUiVisibility;
    }

    @Override
    public boolean equals(Object other) {
        // Any subclass may equal any other when the compared parts match.
        if (!(other instanceof WindowInsetsImpl)) return false;
        WindowInsetsImpl impl = (WindowInsetsImpl) other;
        // rootView compares by identity and rootInsets is left out; only Constants.FLAG bits of
        // the visibility count, so other flags never break equality.
        return Objects.equals(platform, impl.platform) && rootView == impl.rootView
                && (systemUiVisibility & Constants.FLAG) == (impl.systemUiVisibility & Constants.FLAG);
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts as equals, masked alike, so equal objects hash alike.
        return Objects.hash(platform, rootView, systemUiVisibility & Constants.FLAG);
    }
}
