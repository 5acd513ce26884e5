/*
 * Static helpers for runtime permissions: one checks a permission against this process's own pid
 * and uid, the other asks an activity whether to show a rationale first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * 0 when this process holds the permission, -1 when not.
     */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
