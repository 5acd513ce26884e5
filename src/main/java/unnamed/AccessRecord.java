/*
 * A parcelable record of a text, a code and extra info, written as safe-parcelable fields 1, 2 and
 * 3 in constructor order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccessRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<AccessRecord> CREATOR = new TypedParcelCreator2(28);
    public final String text;
    public final int code;
    public final ExtraInfo extraInfo;

    public AccessRecord(String text, int code, ExtraInfo extraInfo) {
        this.text = text;
        this.code = code;
        this.extraInfo = extraInfo;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, text, 2, code, 3, extraInfo);
    }
}
