/*
 * Immutable contact value; toMap turns it into nested LinkedHashMaps with fixed keys, converting
 * each phone and account through its own toMap and grouping lookupKey with rawContactIds, and the
 * property set, into sub-maps that are null when they would carry nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A contact as the channel carries it; toMap and ContactParser.parse are each other's inverse.
 */
public final class ContactInfo {
    public final String id;
    public final String displayName;
    public final Boolean favorite;
    public final PhotoData photo;
    public final List phones;
    public final List accounts;
    public final String lookupKey;
    public final List rawContactIds;
    public final ContactMetadata metadata;

    public ContactInfo(String id, String displayName, Boolean favorite, PhotoData photo, List phones, List accounts,
            String lookupKey, List rawContactIds, ContactMetadata metadata) {
        this.id = id;
        this.displayName = displayName;
        this.favorite = favorite;
        this.photo = photo;
        this.phones = phones;
        this.accounts = accounts;
        this.lookupKey = lookupKey;
        this.rawContactIds = rawContactIds;
        this.metadata = metadata;
    }

    /**
     * Kotlin default-argument form: the one call's mask (32748) gives id, displayName and phones;
     * every other field takes its default.
     */
    public ContactInfo(String id, String displayName, List phones, int mask) {
        // mask is not read: favorite, photo, lookupKey, rawContactIds and metadata become null and
        // accounts the shared empty list, whatever its value.
        this(id, displayName, null, null, phones, EmptyList.INSTANCE, null, null, null);
    }

    public Map toMap() {
        Map map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("displayName", displayName);
        map.put("favorite", favorite);
        // photo maps to both sizes, either of which may be a null entry, or to null when there is
        // no photo at all.
        Map photoMap = null;
        if (photo != null) {
            photoMap = new LinkedHashMap<>();
            photoMap.put("fullPhoto", photo.fullPhoto);
            photoMap.put("thumbnail", photo.thumbnail);
        }
        map.put("photo", photoMap);
        // phones must hold PhoneNumberInfo and accounts AccountKey items, or the casts throw
        // ClassCastException; a null list throws NullPointerException.
        ArrayList phoneMaps = new ArrayList<>();
        for (Object phone : phones) {
            phoneMaps.add(((PhoneNumberInfo) phone).toMap());
        }
        map.put("phones", phoneMaps);
        ArrayList accountMaps = new ArrayList<>();
        for (Object account : accounts) {
            accountMaps.add(((AccountKey) account).toMap());
        }
        map.put("accounts", accountMaps);
        Map identifiers = null;
        // identifiers is null only when both are null; with just one set, the other still appears
        // as a null entry.
        if (lookupKey != null || rawContactIds != null) {
            identifiers = new LinkedHashMap<>();
            identifiers.put("lookupKey", lookupKey);
            identifiers.put("rawContactIds", rawContactIds);
        }
        map.put("identifiers", identifiers);
        Map metadataMap = null;
        if (metadata != null) {
            metadataMap = new LinkedHashMap<>();
            // The Set is copied into an ArrayList, so the list's order is the Set's iteration
            // order.
            metadataMap.put("properties", new ArrayList<>(metadata.properties));
        }
        map.put("metadata", metadataMap);
        return map;
    }
}
