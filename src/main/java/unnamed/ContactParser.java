/*
 * Rebuilds a ContactInfo from the nested map form. Each part is optional: a missing photo,
 * metadata or identifiers map gives null, missing phone or account lists give empty lists, and
 * rawContactIds stays null unless identifiers holds a non-null list. Values of the wrong type
 * throw ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContactParser {
    private ContactParser() {
    }

    /**
     * The inverse of ContactInfo.toMap; absent keys read as null or empty.
     */
    public static ContactInfo parse(Map map) {
        Map photoMap = (Map) map.get("photo");
        PhotoData photo = photoMap != null
                ? new PhotoData((byte[]) photoMap.get("fullPhoto"), (byte[]) photoMap.get("thumbnail")) : null;
        ArrayList phones = new ArrayList<>();
        for (Object item : list(map.get("phones"))) {
            Map phone = (Map) item;
            String label = (String) phone.get("label");
            // Each phone's label text, when present, is wrapped in a PhoneLabel; a missing label
            // gives null.
            phones.add(new PhoneNumberInfo((String) phone.get("number"), (String) phone.get("normalizedNumber"),
                    label != null ? new PhoneLabel(label) : null, 0));
        }
        ArrayList accounts = new ArrayList<>();
        for (Object item : list(map.get("accounts"))) {
            Map account = (Map) item;
            accounts.add(new AccountKey((String) account.get("type"), (String) account.get("name")));
        }
        Map identifiers = (Map) map.get("identifiers");
        ArrayList rawContactIds = null;
        if (identifiers != null && identifiers.get("rawContactIds") != null) {
            rawContactIds = new ArrayList<>();
            for (Object id : list(identifiers.get("rawContactIds"))) {
                // Ids may be any Number and are widened to Long, e.g. an Integer 7 becomes 7L.
                rawContactIds.add(Long.valueOf(((Number) id).longValue()));
            }
        }
        Map metadataMap = (Map) map.get("metadata");
        ContactMetadata metadata = metadataMap != null
                ? new ContactMetadata(CollectionExtensions.toSet(list(metadataMap.get("properties")))) : null;
        return new ContactInfo((String) map.get("id"), (String) map.get("displayName"), (Boolean) map.get("favorite"),
                photo, phones, accounts, identifiers != null ? (String) identifiers.get("lookupKey") : null,
                rawContactIds, metadata);
    }

    private static List list(Object value) {
        // null reads as the shared empty list, so loops over absent keys run zero times.
        return value != null ? (List) value : EmptyList.INSTANCE;
    }
}
