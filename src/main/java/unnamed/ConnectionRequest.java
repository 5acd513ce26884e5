/*
 * Parcelable value made of an id, a name and an integer type. It is written as one header-framed
 * object whose fields are tagged by number: 1 for id, 2 for name and 3 for type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new TypedParcelCreator2(20);
    public final String id;
    public final int type;
    public final String name;

    public ConnectionRequest(final String id, final String name, final int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        final int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.id);
        ParcelWriter.writeString(dest, 2, this.name);
        // Field 3 gets a header declaring a 4-byte body, followed by the raw int.
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.type);
        // Closes the object opened at headerPosition, so it must come after every field write.
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
