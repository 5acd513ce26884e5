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
    public final void handle(ChannelCall target, RestorationMessenger restoration) {
        int index = this.index;
        MainActivity activity = this.activity;
        switch (index) {
            case 0:
                int state = MainActivity.STATE;
                Object data = target.argument;
                // Any other method name is answered with plain success, not an error.
                if (!Strings.equal((String)data, "getNoBackupDirectory")) {
                    restoration.respondSuccess();
                    return;
                }
                File value = new File(activity.getNoBackupFilesDir(), "active_invite");
                // A missing directory is created; failure to create it is reported as
                // storage_unavailable.
                if (!value.exists() && !value.mkdirs()) {
                    restoration.respondError("storage_unavailable", "Could not create active invite storage.", (Object)null);
                } else if (!(value.isDirectory() ^ true)) {
                    restoration.respondWithData(value.getAbsolutePath());
                } else {
                    restoration.respondError("storage_unavailable", "Could not create active invite storage.", (Object)null);
                }
                return;
            default:
                state = MainActivity.STATE;
                data = target.argument;
                if (Strings.equal((String)data, "enable")) {
                    // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which blocks screenshots and
                    // appears blank in screen recording.
                    activity.getWindow().setFlags(8192, 8192);
                    restoration.respondWithData(null);
                } else if (Strings.equal((String)data, "disable")) {
                    activity.getWindow().clearFlags(8192);
                    restoration.respondWithData(null);
                } else {
                    // Unknown arguments still get a success reply, so the caller is never left
                    // waiting.
                    restoration.respondSuccess();
                }
        }
    }
}
