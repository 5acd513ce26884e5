package unnamed;

import android.view.View;

/**
 * Declares one static constant and nothing else.
 */
public final class Constants {
    /** The system UI visibility bit that insets compare: View.SYSTEM_UI_FLAG_FULLSCREEN. */
    public static final int FLAG = View.SYSTEM_UI_FLAG_FULLSCREEN;
}
