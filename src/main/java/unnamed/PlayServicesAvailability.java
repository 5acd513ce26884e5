package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayServicesAvailability {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    /**
     * 0 when Google Play services of at least minVersion is installed, 1 when it is missing, 2 when
     * it is older.
     */
    public int checkAvailability(Context context, int minVersion) {
        try {
            // Compares the installed package's versionCode. A package that is not installed throws
            // NameNotFoundException.
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
