/*
 * Wraps platform WindowInsets in a version-specific WindowInsetsImpl picked by SDK level at
 * construction, so callers use one type across Android releases. fromView builds the wrapper and,
 * for a view attached to a window, fills in root insets, root view and system UI visibility.
 * Equality and hashing both delegate to the held impl, so two wrappers match when their impls do.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsWrapper {
    public final WindowInsetsImpl impl;

    // loads the static instance matching the API level
    static {
        // The static tiers are coarser than the constructor's: API 34 and up, 30 and up, then
        // everything older.
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowInsetsWrapper insets = Impl34.INSTANCE;
        } else if (version >= Build.VERSION_CODES.R) {
            WindowInsetsWrapper insets = Impl30.INSTANCE;
        } else {
            WindowInsetsWrapper insets = WindowInsetsImpl.INSTANCE;
        }
    }

    public WindowInsetsWrapper(WindowInsets insets) {
        // Highest matching tier wins; e.g. SDK 33 is below 34 but at least 31, so Impl31 is used.
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            impl = new Impl34(this, insets);
        } else if (version >= Build.VERSION_CODES.S) {
            impl = new Impl31(this, insets);
        } else if (version >= Build.VERSION_CODES.R) {
            impl = new Impl30(this, insets);
        } else if (version >= Build.VERSION_CODES.Q) {
            impl = new Impl29(this, insets);
        } else if (version >= Build.VERSION_CODES.P) {
            impl = new Impl28(this, insets);
        } else {
            // Anything below API 28 falls back to Impl21.
            impl = new Impl21(this, insets);
        }
    }

    /**
     * Uses the base WindowInsetsImpl without platform insets.
     */
    public WindowInsetsWrapper() {
        impl = new WindowInsetsImpl(this);
    }

    public static WindowInsetsWrapper fromView(final View view, final WindowInsets windowInsets) {
        // requireNonNull throws NullPointerException for null insets, while a null view is allowed
        // and skips the root data.
        final WindowInsetsWrapper wrapper = new WindowInsetsWrapper(Objects.requireNonNull(windowInsets));
        if (view != null) {
            // Root data is copied only for a view attached to a window; a detached view leaves the
            // impl as its constructor set it.
            if (view.isAttachedToWindow()) {
                final WindowInsetsWrapper compat = ViewInsets.compatOf(view);
                final WindowInsetsImpl impl = wrapper.impl;
                impl.setRootInsets(compat);
                impl.setRootView(view.getRootView());
                impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
            }
        }
        return wrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WindowInsetsWrapper)) return false;
        WindowInsetsWrapper other = (WindowInsetsWrapper) obj;
        // Objects.equals treats two null impls as equal and calls impl.equals otherwise.
        return Objects.equals(this.impl, other.impl);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // A null impl hashes to 0, matching equals treating two null impls as equal.
        if (impl == null) {
            hashCode = 0;
        } else {
            hashCode = impl.hashCode();
        }
        return hashCode;
    }
}
