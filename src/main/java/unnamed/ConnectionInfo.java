/*
 * Carries four binders, three strings, three byte arrays, a feature set, an int, profile info and
 * extra info as immutable fields, and writes them all into a Parcel under numeric field tags.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfo extends SafeParcelableBase {
    /**
     * Reading back goes through a shared TypedParcelCreator built with 7, so its reads must agree
     * with the tags used in writeToParcel.
     */
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new TypedParcelCreator(7);
    public final IBinder firstBinder;
    public final IBinder secondBinder;
    public final IBinder thirdBinder;
    public final String firstString;
    public final String secondString;
    public final byte[] firstBytes;
    public final IBinder fourthBinder;
    public final byte[] secondBytes;
    public final FeatureSet featureSet;
    public final int intValue;
    public final ProfileInfo profileInfo;
    public final ExtraInfo extraInfo;
    public final byte[] thirdBytes;
    public final String thirdString;

    public ConnectionInfo(IBinder firstBinder, IBinder secondBinder, IBinder thirdBinder, String firstString, String secondString, byte[] firstBytes, IBinder fourthBinder, byte[] secondBytes, FeatureSet featureSet, int intValue, ProfileInfo profileInfo, ExtraInfo extraInfo, byte[] thirdBytes, String thirdString) {
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.thirdBinder = thirdBinder;
        this.firstString = firstString;
        this.secondString = secondString;
        this.firstBytes = firstBytes;
        this.fourthBinder = fourthBinder;
        this.secondBytes = secondBytes;
        this.featureSet = featureSet;
        this.intValue = intValue;
        this.profileInfo = profileInfo;
        this.extraInfo = extraInfo;
        this.thirdBytes = thirdBytes;
        this.thirdString = thirdString;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Tags follow declaration order up to intValue and profileInfo; then thirdBytes is 12 and
        // thirdString 13, while extraInfo, declared before them, is written last as 14, so a
        // reader must go by tag, not field order.
        ParcelWriter.writeObject(out, flags, 1, firstBinder, 2, secondBinder, 3, thirdBinder, 4, firstString, 5, secondString, 6, firstBytes, 7, fourthBinder, 8, secondBytes, 9, featureSet, 10, intValue, 11, profileInfo, 12, thirdBytes, 13, thirdString, 14, extraInfo);
    }
}
