/*
 * Parcelable record of fourteen string fields, written through ParcelWriter as a header-framed
 * object. Each field gets its own numeric id, and the object header is opened first and closed
 * last so its size can be filled in after the fields are written. The static CREATOR supplies the
 * reading side, as the Parcelable contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<MetadataRecord> CREATOR;

    public final String version;
    public final String pluginClass;
    public final String author;
    public final String packageName;
    public final String id;
    public final String name;
    public final String platform;
    public final String config;
    public final String description;
    public final String externalApi;
    public final String internalApi;
    public final String parameters;
    public final String specialMethods;
    public final String channel;

    /**
     * The parameter order differs from the field declaration order but matches the field ids used
     * in writeToParcel, from name as 1 through channel as 14.
     */
    public MetadataRecord(String name, String version, String pluginClass, String packageName, String id, String config, String platform, String externalApi, String parameters, String description, String author, String internalApi, String specialMethods, String channel) {
        this.name = name;
        this.version = version;
        this.pluginClass = pluginClass;
        this.packageName = packageName;
        this.id = id;
        this.config = config;
        this.platform = platform;
        this.externalApi = externalApi;
        this.parameters = parameters;
        this.description = description;
        this.author = author;
        this.internalApi = internalApi;
        this.specialMethods = specialMethods;
        this.channel = channel;
    }


    public final void writeToParcel(Parcel out, int flags) {
        // The returned position marks the object header and must be passed to finishObjectHeader
        // after all fields are written, or the header size stays unset.
        int headerPosition = ParcelWriter.beginObjectHeader(out, 20293);
        // Field ids here must stay stable and match the creator's reader; renumbering or
        // reordering them breaks reading of parcels written with the old ids.
        ParcelWriter.writeString(out, 1, this.name);
        ParcelWriter.writeString(out, 2, this.version);
        ParcelWriter.writeString(out, 3, this.pluginClass);
        ParcelWriter.writeString(out, 4, this.packageName);
        ParcelWriter.writeString(out, 5, this.id);
        ParcelWriter.writeString(out, 6, this.config);
        ParcelWriter.writeString(out, 7, this.platform);
        ParcelWriter.writeString(out, 8, this.externalApi);
        ParcelWriter.writeString(out, 9, this.parameters);
        ParcelWriter.writeString(out, 10, this.description);
        ParcelWriter.writeString(out, 11, this.author);
        ParcelWriter.writeString(out, 12, this.internalApi);
        ParcelWriter.writeString(out, 13, this.specialMethods);
        ParcelWriter.writeString(out, 14, this.channel);
        // Closes the header opened above, using the saved position.
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }

    static {
        // Created in the static initializer so it exists before any parcel of this type is read.
        CREATOR = new IndexedParcelCreator(2);
    }
}
