/*
 * Parcelable of a long, a text and an int code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<TimedRecord> CREATOR = new TypedParcelCreator2(18);
    public final long longValue;
    public final String text;
    public final int code;

    public TimedRecord(long longValue, String text, int code) {
        this.longValue = longValue;
        this.text = text;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order differs from the constructor: text is field 1, code is field 2 and the long is
        // field 3.
        ParcelWriter.writeObject(out, flags, 1, text, 2, code, 3, longValue);
    }
}
