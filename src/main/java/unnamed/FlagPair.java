/*
 * An immutable parcelable pair of booleans, passed to ParcelWriter as fields 1 and 2. Its CREATOR
 * is a TypedParcelCreator built with 15.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagPair extends SafeParcelableBase {
    public static final Parcelable.Creator<FlagPair> CREATOR = new TypedParcelCreator(15);
    public final boolean firstFlag;
    public final boolean secondFlag;

    public FlagPair(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, firstFlag, 2, secondFlag);
    }
}
