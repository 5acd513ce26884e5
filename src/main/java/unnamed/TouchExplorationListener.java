/*
 * Reacts to touch exploration being turned on or off, and does nothing while owner.t is true. When
 * it is turned off, the listener first calls owner.j(false), and if owner.o is set it sends a
 * hover-exit event for it and clears it. Then the renderer's surface view is told whether it may
 * skip drawing.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final io.flutter.view.e owner;
    public final AccessibilityManager accessibilityManager;

    public TouchExplorationListener(final io.flutter.view.e owner,
                                    final AccessibilityManager accessibilityManager) {
        this.owner = owner;
        this.accessibilityManager = accessibilityManager;
    }

    @Override
    public final void onTouchExplorationStateChanged(final boolean enabled) {
        if (!this.owner.t) {
            if (!enabled) {
                this.owner.j(false);
                io.flutter.view.d node = this.owner.o;
                if (node != null) {
                    this.owner.g(node.b, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
                    this.owner.o = null;
                }
            }

            Renderer renderer = this.owner.r;
            if (renderer != null) {
                boolean accessibilityEnabled = this.accessibilityManager.isEnabled();
                SurfaceView surfaceView = (SurfaceView) renderer.view;
                boolean isSoftwareRenderingEnabled = surfaceView.engine.renderer.jni.getIsSoftwareRenderingEnabled();

                boolean willNotDraw;
                // Without software rendering, the view skips drawing only when accessibility and
                // touch exploration are both off; for example, enabled false with accessibility
                // still on gives willNotDraw false. With software rendering it always draws.
                if (!isSoftwareRenderingEnabled) {
                    if (!accessibilityEnabled && !enabled) {
                        willNotDraw = true;
                    } else {
                        willNotDraw = false;
                    }

                    surfaceView.setWillNotDraw(willNotDraw);
                } else {
                    surfaceView.setWillNotDraw(false);
                }
            }
        }
    }
}
