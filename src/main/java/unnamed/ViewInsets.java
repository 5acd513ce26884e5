package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewInsets {
    private ViewInsets() {
    }

    /**
     * The root window insets of the view's window, or null when it has none.
     */
    public static WindowInsetsWrapper compatOf(View view) {
        // Null while the view is not attached to a window.
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsWrapper(insets);
    }
}
