/*
 * Wraps an Android Context in an immutable holder; from is a plain factory equal to the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextData {
    public final Context context;

    public ContextData(Context context) {
        this.context = context;
    }

    public static ContextData from(Context context) {
        return new ContextData(context);
    }
}
