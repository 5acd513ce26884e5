package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * The contact properties a caller can ask for: name, phone, favorite, photoThumbnail,
 * photoFullRes, accounts, identifiers; and what each reads.
 */
public final class PropertySets {
    public static final String NAME = "vnd.android.cursor.item/name";
    public static final String PHONE = "vnd.android.cursor.item/phone_v2";
    public static final String PHOTO = "vnd.android.cursor.item/photo";
    /**
     * Name and phone only; favorite, photos, accounts and identifiers are not included.
     */
    public static final Set DEFAULT_PROPERTIES = CollectionExtensions.toSet(Lists.listOfAll(new String[]{"name", "phone"}));

    private PropertySets() {
    }

    /**
     * Only name, phone and photoThumbnail add a data-row mimetype; other properties add nothing
     * here.
     */
    public static MimeTypeSelection selectionFor(Set properties) {
        ArrayList mimeTypes = new ArrayList<>();
        if (properties.contains("name")) {
            mimeTypes.add(NAME);
        }
        if (properties.contains("phone")) {
            mimeTypes.add(PHONE);
        }
        if (properties.contains("photoThumbnail")) {
            mimeTypes.add(PHOTO);
        }
        return new MimeTypeSelection(mimeTypes);
    }

    /**
     * Data columns read besides contact_id, mimetype and data1.
     */
    public static ListBuilder extraFields(Set properties) {
        ListBuilder fields = Lists.builder();
        if (properties.contains("phone")) {
            // For phone rows, data2 is the type, data3 the custom label and data4 the normalized
            // number.
            fields.add("data2");
            fields.add("data3");
            fields.add("data4");
        }
        if (properties.contains("photoThumbnail")) {
            // data15 holds the photo row's thumbnail bytes.
            fields.add("data15");
        }
        return fields;
    }

    /**
     * Contacts-table columns; the thumbnail's uri only when the data rows are not read.
     */
    public static String[] projection(Set properties, boolean contactsTableOnly) {
        // _id and display_name are read whatever properties are asked for.
        ArrayList columns = Lists.arrayListOf(new String[]{"_id", "display_name"});
        if (properties.contains("favorite")) {
            columns.add("starred");
        }
        if (properties.contains("identifiers")) {
            columns.add("lookup");
        }
        // When data rows are read, the thumbnail comes from data15 instead, so the uri column is
        // left out.
        if (contactsTableOnly && properties.contains("photoThumbnail")) {
            columns.add("photo_thumb_uri");
        }
        return (String[]) columns.toArray(new String[0]);
    }
}
