/*
 * Keeps the name of an activity's last lifecycle event on a fragment found by a fixed tag. Two
 * paths store into event. Below API 29, the fragment's own lifecycle callbacks go through report.
 * On every version, ReportingCallbacks call dispatch, which finds the activity's fragment by that
 * tag.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * The report fragment (kind 0) that LifecycleCallbacksAdapter adds to each activity: event is the
 * activity's last lifecycle event. Before API 29 the fragment reports them from its own lifecycle;
 * from API 29 the activity's ReportingCallbacks do.
 */
public final class LifecycleFragment extends Fragment {
    public final int kind;
    public String event;

    public LifecycleFragment(int kind) {
        this.kind = kind;
    }

    public static void dispatch(Activity activity, String event) {
        // The fragment is looked up by tag on each event. When the activity has none, the event is
        // dropped and nothing throws.
        LifecycleFragment fragment = (LifecycleFragment) activity.getFragmentManager()
                .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
        if (fragment != null) {
            fragment.event = event;
        }
    }

    private void report(String event) {
        // From API 29 this is a no-op, so event changes only when dispatch sets it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            this.event = event;
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // super runs first, so event is set only after the platform's own handling of the
        // callback.
        super.onActivityCreated(bundle);
        report("ON_CREATE");
    }

    @Override
    public void onStart() {
        super.onStart();
        report("ON_START");
    }

    @Override
    public void onResume() {
        super.onResume();
        report("ON_RESUME");
    }

    @Override
    public void onPause() {
        super.onPause();
        report("ON_PAUSE");
    }

    @Override
    public void onStop() {
        super.onStop();
        report("ON_STOP");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        report("ON_DESTROY");
    }

    /**
     * Reports after the activity's own create, start and resume, and before its pause, stop and
     * destroy.
     */
    public static final class ReportingCallbacks extends ActivityCallbacksBase {
        /**
         * The Post and Pre platform hooks used here exist only from API 29, matching the version
         * cut in report.
         */
        @Override
        public void onActivityPostCreated(Activity activity, Bundle bundle) {
            dispatch(activity, "ON_CREATE");
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            dispatch(activity, "ON_START");
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            dispatch(activity, "ON_RESUME");
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            dispatch(activity, "ON_PAUSE");
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            dispatch(activity, "ON_STOP");
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            dispatch(activity, "ON_DESTROY");
        }
    }
}
