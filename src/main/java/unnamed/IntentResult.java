/*
 * A parcelable result holding two int codes and an Intent, written as fields 1, 2 and 3. Its
 * CREATOR is a ParcelableFactory built with 4.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResult extends SafeParcelableBase {
    public static final Parcelable.Creator<IntentResult> CREATOR = new ParcelableFactory(4);
    public final int code;
    public final int secondCode;
    public final Intent intent;

    public IntentResult(int code, int secondCode, Intent intent) {
        this.code = code;
        this.secondCode = secondCode;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, code, 2, secondCode, 3, intent);
    }
}
