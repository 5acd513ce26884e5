/*
 * On each activity creation, hooks lifecycle reporting into the activity: from API 29 it registers
 * ReportingCallbacks on the activity itself, and on every level it attaches a LifecycleFragment
 * under a fixed tag if none is present.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;

public final class LifecycleCallbacksAdapter extends ActivityCallbacksBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(new LifecycleFragment.ReportingCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // the report fragment is added only once per activity
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new LifecycleFragment(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // executePendingTransactions runs the commit now, so the fragment is attached and
            // findable by tag before this method returns.
            fragmentManager.executePendingTransactions();
        }
    }
}
