package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record of fourteen strings, written under field ids 1 to 14.
 */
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
     * The argument order here differs from the field declaration order, so pass arguments by
     * position with care.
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
        int whatHeaderPos = SafeParcelWriter.i(out, 20293);
        // The ids follow the constructor argument order, not the field declaration order; a reader
        // must use the same ids.
        SafeParcelWriter.e(out, 1, this.name);
        SafeParcelWriter.e(out, 2, this.version);
        SafeParcelWriter.e(out, 3, this.pluginClass);
        SafeParcelWriter.e(out, 4, this.packageName);
        SafeParcelWriter.e(out, 5, this.id);
        SafeParcelWriter.e(out, 6, this.config);
        SafeParcelWriter.e(out, 7, this.platform);
        SafeParcelWriter.e(out, 8, this.externalApi);
        SafeParcelWriter.e(out, 9, this.parameters);
        SafeParcelWriter.e(out, 10, this.description);
        SafeParcelWriter.e(out, 11, this.author);
        SafeParcelWriter.e(out, 12, this.internalApi);
        SafeParcelWriter.e(out, 13, this.specialMethods);
        SafeParcelWriter.e(out, 14, this.channel);
        // Closes the header opened at the start; every field must be written in between.
        SafeParcelWriter.j(out, whatHeaderPos);
    }

    static {
        CREATOR = new IndexedParcelCreator(2);
    }
}
