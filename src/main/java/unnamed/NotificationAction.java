/*
 * Builds a notification action from a title and a PendingIntent, using a fixed drawable as its
 * icon. When IconCompat cannot say the icon's type directly, the constructor works it out from the
 * wrapped platform icon. If the type turns out to be a resource, it records the resource id in
 * iconResId. The action always shows user interface and allows generated replies, and starts with
 * an empty extras bundle.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.contactcheckup.contact_checkup.R;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {

    public IconCompat icon;

    public final CharSequence title;

    public final PendingIntent actionIntent;

    public boolean allowGeneratedReplies;

    public final boolean showsUserInterface ;

    /**
     * Stays 0 unless the icon resolves to IconCompat's resource type.
     */
    public int iconResId;

    public final Bundle extras;

    public NotificationAction(String title, PendingIntent actionIntent) {
        IconCompat icon = IconCompat.a(R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = icon;
        if (icon != null) {
            int type = icon.mType;
            // -1 is IconCompat's unknown type, where mObj1 holds a platform Icon whose type must
            // be read from it.
            if (type == -1) {
                Object obj = icon.mObj1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    type = IconHelper.getIconType(obj);
                } else {
                    // Before Android P, Icon.getType is not public API, so it is called
                    // reflectively; any reflective failure is logged and leaves the type at -1.
                    try {
                        type = (Integer) obj.getClass().getMethod("getType", new Class[0]).invoke(obj, new Object[0]);
                    } catch (IllegalAccessException e) {
                        Log.e("IconCompat", "Unable to get icon type " + obj, e);
                        type = -1;
                    } catch (InvocationTargetException e) {
                        Log.e("IconCompat", "Unable to get icon type " + obj, e);
                        type = -1;
                    } catch (NoSuchMethodException e) {
                        Log.e("IconCompat", "Unable to get icon type " + obj, e);
                        type = -1;
                    }
                }
            }
            // Type 2 is IconCompat's resource type, the only case where a resource id can be read.
            if (type == 2) {
                this.iconResId = icon.getResId();
            }
        }
        // The String title is converted through TextHelper rather than stored as given.
        this.title = TextHelper.asCharSequence(title);
        this.actionIntent = actionIntent;
        this.extras = bundle;
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }
}
