/*
 * Rebuilds a MetadataRecord from a parcel. It reads field headers until the end given by the
 * object header, keeps string fields 1 to 14 by their id and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of MetadataRecord (kind 2): String fields 1 to 14, kept by their id.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fifteen slots let ids index the array directly; slot 0 stays unused, and absent fields
        // stay null.
        String[] values = new String[15];
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header are the field id: a header whose low bits are 3 fills
            // values[3].
            int id = header & 0xFFFF;
            if (id >= 1 && id <= 14) {
                values[id] = ParcelReader.createString(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new MetadataRecord(values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9], values[10], values[11], values[12], values[13], values[14]);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MetadataRecord[size];
    }
}
