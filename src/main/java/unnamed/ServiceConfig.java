/*
 * Mutable Parcelable configuration made of a ValueRecord, a UUID, many flags, two ints, a byte
 * payload, a timeout and an id array. It has no constructor, so each field is filled in one by one
 * after default construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

public final class ServiceConfig extends SafeParcelableBase {
    public static final Parcelable.Creator<ServiceConfig> CREATOR = new TypedParcelCreator(22);
    public ValueRecord device;
    public boolean enabled;
    public boolean active;
    public boolean connected;
    public boolean secure;
    public ParcelUuid uuid;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public int mode;
    public int level;
    public byte[] payload;
    public long timeout;
    public int[] ids;
    public boolean flagF;
    public boolean flagG;
    public boolean flagH;
    public boolean flagI;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field 7 is never written: numbers run 1 to 6, then 8 to 20, so a new field needs a
        // number not already taken.
        ParcelWriter.writeObject(out, flags, 1, device, 2, enabled, 3, active, 4, connected, 5, secure, 6, uuid, 8, flagB, 9, flagC, 10, flagD, 11, flagE, 12, mode, 13, level, 14, payload, 15, timeout, 16, ids, 17, flagF, 18, flagG, 19, flagH, 20, flagI);
    }
}
