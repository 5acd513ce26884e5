/*
 * Parcelable value record holding a name, two ints and two nested parcelables, with value-based
 * equality and hashing over all five fields. writeToParcel frames each field with its own id
 * inside one object header so the matching creator can read them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR;

    public final String name;
    public final int forType;
    public final FlaggedRecord flags;
    public final int value;
    public final ExtraInfo meta;

    public ParcelableRecord(String name, int forType, FlaggedRecord flags, int value, ExtraInfo meta) {
        this.name = name;
        this.forType = forType;
        this.flags = flags;
        this.value = value;
        this.meta = meta;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParcelableRecord) {
            ParcelableRecord other = (ParcelableRecord) obj;
            // Passing the ints through Checks.areEqual boxes them, which still gives value
            // equality.
            if (Checks.areEqual(this.name, other.name) && Checks.areEqual(this.forType, other.forType) && Checks.areEqual(this.flags, other.flags) && Checks.areEqual(this.value, other.value) && Checks.areEqual(this.meta, other.meta)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same five fields that equals compares, with the ints boxed, keeping the two
        // consistent.
        return Arrays.hashCode(new Object[]{this.name, this.forType, this.flags, this.value, this.meta});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, this.name);
        // The header for field 2 declares 4 bytes, matching the single int written on the next
        // line.
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(this.forType);
        // The parameter flags shadows the field of the same name: the field is the value written,
        // and the parameter is passed on as write flags.
        ParcelWriter.writeParcelable(out, 3, this.flags, flags);
        // Same 4-byte header pattern as field 2, used for value.
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(this.value);
        ParcelWriter.writeParcelable(out, 5, this.meta, flags);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }

    static {
        // Created once when the class loads so the reading side is available before any
        // unparceling.
        CREATOR = new TypedParcelCreator2(26);
    }
}
