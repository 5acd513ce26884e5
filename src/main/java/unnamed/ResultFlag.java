/*
 * Parcelable pair of an int code and a boolean, written as ids 1 and 2; CREATOR is a
 * TypedParcelCreator2 built with 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultFlag extends SafeParcelableBase {
    public static final Parcelable.Creator<ResultFlag> CREATOR = new TypedParcelCreator2(3);
    public final int code;
    public final boolean flag;

    public ResultFlag(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, code, 2, flag);
    }
}
