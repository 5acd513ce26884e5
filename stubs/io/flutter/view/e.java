// Stand-in for Flutter's accessibility bridge (short name e, as the app calls it): t is released,
// o the hovered semantics node, r the Flutter view's accessibility listener; j sets accessible
// navigation, g sends an accessibility event for a virtual view.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import unnamed.Renderer;

public final class e {
    public final View rootView;
    public final AccessibilityManager accessibilityManager;
    public boolean t;
    public d o;
    public Renderer r;
    public boolean accessibleNavigation;

    public e(View rootView, AccessibilityManager accessibilityManager) {
        this.rootView = rootView;
        this.accessibilityManager = accessibilityManager;
    }

    /**
     * This only stores the flag; Flutter's bridge also sends the new accessibility flags to the
     * engine.
     */
    public void j(boolean value) {
        accessibleNavigation = value;
    }

    public void g(int virtualViewId, int eventType) {
        if (!accessibilityManager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(rootView.getContext().getPackageName());
        event.setSource(rootView, virtualViewId);
        rootView.getParent().requestSendAccessibilityEvent(rootView, event);
    }
}
