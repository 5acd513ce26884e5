/*
 * For one chunk of contact ids, collects the builders already made from contacts-table rows, has
 * ContactQueries.complete finish them with the properties, mime-type selection and raw-id map, and
 * stores each resulting contact in the shared loadedContacts map.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Completes the read contacts-table rows of a chunk of contact ids into loadedContacts, by id.
 */
public final class ContactChunkLoader {
    public final MimeTypeSelection selection;
    public final boolean contactsTableOnly;
    public final ContentResolver resolver;
    public final Set properties;
    public final List extraFields;
    public final Map contactRows;
    public final Map rawIdsByContact;
    public final Map loadedContacts;

    public ContactChunkLoader(MimeTypeSelection selection, boolean contactsTableOnly, ContentResolver resolver,
            Set properties, List extraFields, Map contactRows, Map rawIdsByContact, Map loadedContacts) {
        this.selection = selection;
        this.contactsTableOnly = contactsTableOnly;
        this.resolver = resolver;
        this.properties = properties;
        this.extraFields = extraFields;
        this.contactRows = contactRows;
        this.rawIdsByContact = rawIdsByContact;
        this.loadedContacts = loadedContacts;
    }

    /**
     * chunk must be a List of ids or the cast throws ClassCastException; the LinkedHashMap keeps
     * the chunk's order for complete.
     */
    public void accept(Object chunk) {
        LinkedHashMap builders = new LinkedHashMap<>();
        for (Object id : (List) chunk) {
            // Ids with no contacts-table row are skipped, so a chunk of five ids with two unknown
            // passes only three builders on.
            if (contactRows.containsKey(id)) {
                builders.put(id, contactRows.get(id));
            }
        }
        for (Object item : ContactQueries.complete(resolver, builders, properties, selection, contactsTableOnly,
                extraFields, null, rawIdsByContact)) {
            // Keys by the result's own id, so an id already present, from an earlier chunk or a
            // duplicate, is overwritten by the later contact.
            loadedContacts.put(((ContactInfo) item).id, item);
        }
    }
}
