package unnamed;

import com.contactcheckup.contact_checkup.MainActivity;

import java.io.File;

public final class MethodCallHandler implements CallHandler {
    public final int index;
    public final MainActivity activity;

    public MethodCallHandler(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall target, RestorationMessenger restoration) {
        int index = this.index;
        MainActivity activity = this.activity;
        switch (index) {
            case 0:
                int state = MainActivity.STATE;
                Object data = target.method;
                // Any other method name is answered as not implemented.
                if (!Checks.areEqual((String)data, "getNoBackupDirectory")) {
                    restoration.notImplemented();
                    return;
                }
                File value = new File(activity.getNoBackupFilesDir(), "active_invite");
                // A missing directory is created; failure to create it is reported as
                // storage_unavailable.
                if (!value.exists() && !value.mkdirs()) {
                    restoration.error("storage_unavailable", "Could not create active invite storage.", (Object)null);
                } else if (!(value.isDirectory() ^ true)) {
                    restoration.success(value.getAbsolutePath());
                } else {
                    restoration.error("storage_unavailable", "Could not create active invite storage.", (Object)null);
                }
                return;
            default:
                state = MainActivity.STATE;
                data = target.method;
                if (Checks.areEqual((String)data, "enable")) {
                    // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which blocks screenshots and
                    // appears blank in screen recording.
                    activity.getWindow().setFlags(8192, 8192);
                    restoration.success(null);
                } else if (Checks.areEqual((String)data, "disable")) {
                    activity.getWindow().clearFlags(8192);
                    restoration.success(null);
                } else {
                    // Unknown methods are answered as not implemented, so the caller is never left
                    // waiting.
                    restoration.notImplemented();
                }
        }
    }
}
