package unnamed;

import android.graphics.drawable.Icon;

public final class IconHelper {
    private IconHelper() {
    }

    /**
     * The type of a platform Icon (API 28 and up).
     */
    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }
}
