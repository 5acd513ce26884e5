/*
 * Covers a restoration reply handler and a touch exploration listener under Robolectric. The
 * handler stores its bytes on success, logs errors under the RestorationChannel tag and does
 * nothing for notImplemented. The listener test puts the view in a parent that records
 * accessibility events. It then checks the hover exit event and the view's willNotDraw flag as
 * accessibility and software rendering change, ending with a case where the listener leaves state
 * untouched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import io.flutter.embedding.FlutterEngine;
import io.flutter.view.d;
import io.flutter.view.e;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlutterPiecesTest {
    @Test
    public void restorationResultStoresItsBytesLogsErrorsAndIgnoresNotImplemented() {
        RestorationDataChannel channel = new RestorationDataChannel();
        byte[] data = {1, 2, 3};
        // The result keeps the data it was built with and writes it to the channel only on
        // success.
        ChannelResult result = new ChannelResult(1, channel, data);
        result.notImplemented();
        // notImplemented leaves the channel's data unset.
        assertNull(channel.restorationData);
        result.success(null);
        assertSame(data, channel.restorationData);
        // An error leaves the stored data alone and only logs the code and message.
        result.error("E1", "no engine", null);
        assertEquals("Error E1 while sending restoration data to framework: no engine",
                ShadowLog.getLogsForTag("RestorationChannel").get(0).msg);
    }

    @Test
    public void touchExplorationOffEndsHoverAndWillNotDrawFollowsAccessibility() {
        Context context = RuntimeEnvironment.getApplication();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Accessibility is switched on first, since Android drops accessibility events while it is
        // off.
        shadowOf(manager).setEnabled(true);
        List<AccessibilityEvent> sent = new ArrayList<>();
        // The parent records each event its child asks to send, which is how the hover exit is
        // seen.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                return sent.add(event);
            }
        };
        FlutterEngine engine = new FlutterEngine();
        SurfaceView view = new SurfaceView(context, engine);
        parent.addView(view);
        e bridge = new e(view, manager);
        bridge.r = new Renderer(view);
        bridge.j(true);
        bridge.o = new d(7);
        TouchExplorationListener listener = new TouchExplorationListener(bridge, manager);

        // Turning touch exploration off sends one hover exit and clears accessibleNavigation.
        listener.onTouchExplorationStateChanged(false);
        assertFalse(bridge.accessibleNavigation);
        assertNull(bridge.o);
        assertEquals(1, sent.size());
        assertEquals(AccessibilityEvent.TYPE_VIEW_HOVER_EXIT, sent.get(0).getEventType());
        assertFalse(view.willNotDraw());
        // No hovered node: no hover exit.
        listener.onTouchExplorationStateChanged(false);
        assertEquals(1, sent.size());

        // With accessibility off the view stops drawing; turning touch exploration on, or turning
        // on software rendering, keeps it drawing.
        shadowOf(manager).setEnabled(false);
        listener.onTouchExplorationStateChanged(false);
        assertTrue(view.willNotDraw());
        listener.onTouchExplorationStateChanged(true);
        assertFalse(view.willNotDraw());
        engine.renderer.jni.softwareRendering = true;
        listener.onTouchExplorationStateChanged(false);
        assertFalse(view.willNotDraw());

        // A released bridge ignores the change.
        bridge.t = true;
        bridge.o = new d(8);
        listener.onTouchExplorationStateChanged(false);
        // The value set just before is still there, so the listener did not act.
        assertEquals(8, bridge.o.b);
    }
}
