/*
 * Robolectric tests that build real platform objects for small helper pieces and check their
 * observable state. They cover a lifecycle adapter that adds a report fragment to activities,
 * inset wrappers whose equality comes from their implementation object, a notification action
 * built from a title and a PendingIntent, a WebView client that loads requests in its owner's
 * WebView, and the string form of an IntValueBase subclass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.contactcheckup.contact_checkup.R;

import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidxPiecesTest {
    @Test
    public void reportFragmentIsAddedOnceAndFollowsTheActivity() {
        // The adapter is registered before the activity is built so that it sees the activity's
        // creation callback, and it stays registered until the test's last line.
        Application app = RuntimeEnvironment.getApplication();
        LifecycleCallbacksAdapter adapter = new LifecycleCallbacksAdapter();
        app.registerActivityLifecycleCallbacks(adapter);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // The fragment is looked up by the tag under which the adapter adds it, so this tag must
        // match the adapter's own.
        LifecycleFragment fragment = (LifecycleFragment) activity.getFragmentManager()
                .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
        // setup() drives the activity through create, start and resume, so the last event the
        // fragment recorded is ON_RESUME.
        assertEquals("ON_RESUME", fragment.event);
        // A second creation callback for the same activity must not add another fragment, so the
        // count stays at one.
        adapter.onActivityCreated(activity, null);
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        // Pausing the controller reaches the fragment, which shows that it follows the activity's
        // lifecycle from then on.
        controller.pause();
        assertEquals("ON_PAUSE", fragment.event);
        app.unregisterActivityLifecycleCallbacks(adapter);
    }

    @Test
    public void insetsCompareThroughTheirImplementation() {
        // Insets.of takes left, top, right and bottom, so these system window insets are 1, 2, 3
        // and 4.
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        WindowInsetsWrapper plain = new WindowInsetsWrapper(insets);
        // Under the SDK level this test runs at, the wrapper picks the Impl34 subclass.
        assertTrue(plain.impl instanceof Impl34);
        // Insets from an empty builder differ from the plain ones, so the platform insets take
        // part in equality.
        assertNotEquals(new WindowInsetsWrapper(new WindowInsets.Builder().build()), plain);

        // An unattached view gives no root data.
        View detached = new View(RuntimeEnvironment.getApplication());
        // A view with no parent gives no root view, so both impls compare equal and hash alike
        // with the plain wrapper.
        WindowInsetsWrapper fromDetached = WindowInsetsWrapper.fromView(detached, insets);
        assertEquals(plain, fromDetached);
        assertEquals(plain.hashCode(), fromDetached.hashCode());
        assertNull(fromDetached.impl.rootView);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View attached = new View(activity);
        activity.setContentView(attached);
        // A view set as activity content has a root view, so fromView fills in both the root view
        // and the root insets.
        WindowInsetsWrapper fromAttached = WindowInsetsWrapper.fromView(attached, insets);
        assertSame(attached.getRootView(), fromAttached.impl.rootView);
        assertNotNull(fromAttached.impl.rootInsets);
        // The root insets must equal what ViewInsets.compatOf reports for the same view.
        assertEquals(ViewInsets.compatOf(attached), fromAttached.impl.rootInsets);
        // The platform insets are the same as plain's, so the difference comes from the non-null
        // root view, which equals compares by identity.
        assertNotEquals(plain, fromAttached);

        // Only the fullscreen bit of the system UI visibility counts, either way.
        WindowInsetsWrapper other = WindowInsetsWrapper.fromView(attached, insets);
        // XOR flips only the low-profile bit, which the test expects to be outside the mask used
        // by equals, so the two stay equal.
        other.impl.setSystemUiVisibility(fromAttached.impl.systemUiVisibility ^ View.SYSTEM_UI_FLAG_LOW_PROFILE);
        assertEquals(fromAttached, other);
        // Flipping the fullscreen bit must break equality.
        other.impl.setSystemUiVisibility(fromAttached.impl.systemUiVisibility ^ View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertNotEquals(fromAttached, other);
        // Copying the visibility back restores equality.
        fromAttached.impl.setSystemUiVisibility(other.impl.systemUiVisibility);
        assertEquals(fromAttached, other);
    }

    @Test
    public void openOnPhoneActionCarriesItsIconAndCutsItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        // Recent Android versions require PendingIntents to state their mutability, hence
        // FLAG_IMMUTABLE.
        PendingIntent intent = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        NotificationAction action = new NotificationAction("Open on phone", intent);
        // The icon resource id must also resolve to a drawable in the app.
        assertEquals(R.drawable.common_full_open_on_phone, action.iconResId);
        assertNotNull(app.getDrawable(action.iconResId));
        assertEquals("Open on phone", action.title);
        assertSame(intent, action.actionIntent);
        // A 6000-character title is cut to 5120 characters.
        assertEquals(5120, new NotificationAction("x".repeat(6000), intent).title.length());
    }

    @Test
    public void webClientLoadsRequestsInItsOwnersWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The client reaches the WebView through owner, then holder.
        WebViewUrlClient client = new WebViewUrlClient(new WebClientOwner(new WebViewHolder(webView)));
        // A minimal request that implements every method the interface requires.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.org/page"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        // The call gets a different WebView, yet the URL must load in the holder's view, so the
        // argument view is not the one used; returning true tells the platform the client handled
        // the load.
        assertTrue(client.shouldOverrideUrlLoading(new WebView(RuntimeEnvironment.getApplication()), request));
        assertEquals("https://example.org/page", shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Built with 1 and implementing a one-argument Function, so toString has a generic interface
     * to render.
     */
    static final class Named extends IntValueBase implements Function<String, Integer> {
        Named() {
            super(1);
        }

        public Integer apply(String s) {
            return s.length();
        }
    }

    @Test
    public void intValueRendersAsItsFunctionType() {
        // toString gives the full generic interface type, with its type arguments.
        assertEquals("java.util.function.Function<java.lang.String, java.lang.Integer>", new Named().toString());
    }
}
