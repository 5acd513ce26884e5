/*
 * Base for the parcelables here; describeContents is fixed at 0 and is final.
 */
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
