/*
 * Answers platform method calls for MainActivity, with index choosing one of two behaviors. Index
 * 0 serves only getNoBackupDirectory, returning the absolute path of an active_invite folder under
 * the no-backup files directory and creating it if needed. Every other index sets or clears the
 * window's FLAG_SECURE on enable and disable. Each call ends in exactly one of success, error or
 * notImplemented on the result.
 */
package unnamed;

import android.view.WindowManager;

import com.contactcheckup.contact_checkup.MainActivity;

import java.io.File;

public final class MethodCallHandler implements CallHandler {
    /**
     * 0 selects the no-backup directory handler; any other value selects the FLAG_SECURE handler.
     */
    public final int index;
    public final MainActivity activity;

    public MethodCallHandler(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall call, RestorationMessenger result) {
        switch (index) {
            case 0:
                // Any other method name is answered as not implemented.
                if (!Checks.areEqual(call.method, "getNoBackupDirectory")) {
                    result.notImplemented();
                    return;
                }
                // Android excludes files under getNoBackupFilesDir from automatic backup.
                File directory = new File(activity.getNoBackupFilesDir(), "active_invite");
                // Short-circuit: mkdirs runs only when the folder is missing, and a failed create
                // is reported as storage_unavailable.
                if (!directory.exists() && !directory.mkdirs()) {
                    result.error("storage_unavailable", "Could not create active invite storage.", null);
                } else if (directory.isDirectory()) {
                    result.success(directory.getAbsolutePath());
                } else {
                    // The path exists but is not a directory, e.g. a plain file named
                    // active_invite, so no path is returned.
                    result.error("storage_unavailable", "Could not create active invite storage.", null);
                }
                return;
            default:
                if (Checks.areEqual(call.method, "enable")) {
                    // FLAG_SECURE blocks screenshots and appears blank in screen recording.
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    result.success(null);
                } else if (Checks.areEqual(call.method, "disable")) {
                    // Clearing the flag allows screenshots again; success carries no value, as
                    // with enable.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    result.success(null);
                } else {
                    // Unknown methods are answered as not implemented, so the caller is never left
                    // waiting.
                    result.notImplemented();
                }
        }
    }
}
