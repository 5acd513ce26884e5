/*
 * A parcelable pair of a text and a code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<CodeRecord> CREATOR = new TypedParcelCreator2(16);
    public final String text;
    public final int code;

    public CodeRecord(String text, int code) {
        this.text = text;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The code is written as field 1 ahead of the text as field 2, the reverse of the
        // constructor's order.
        ParcelWriter.writeObject(out, flags, 1, code, 2, text);
    }
}
