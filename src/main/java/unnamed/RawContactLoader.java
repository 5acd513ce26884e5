/*
 * For each contact id in a chunk, appends the ids of its non-deleted raw contacts to that
 * contact's list in the caller's map, filling the map in place.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.List;
import java.util.Map;

/**
 * Kind 1: adds the raw contact ids of a chunk of contact ids to their lists in rawIdsByContact.
 */
public final class RawContactLoader {
    public final ContentResolver resolver;
    public final Map rawIdsByContact;
    public final int kind;

    public RawContactLoader(ContentResolver resolver, Map rawIdsByContact, int kind) {
        this.resolver = resolver;
        this.rawIdsByContact = rawIdsByContact;
        this.kind = kind;
    }

    public void accept(Object chunk) {
        // The chunk's elements must be Strings, since toArray copies them into a String[] as the
        // selection arguments.
        List ids = (List) chunk;
        Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id", "contact_id"},
                "deleted = 0 AND contact_id IN (" + CollectionExtensions.joinToString(ids, ",", null, null, new ItemTransform(10), 30) + ")",
                (String[]) ids.toArray(new String[0]), "_id");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                // Keys are looked up by the contact_id string; rows for contacts with no list are
                // skipped, and rows come in _id order, so each list grows in ascending order.
                List rawIds = (List) rawIdsByContact.get(CursorHelpers.getString(cursor, "contact_id"));
                if (rawIds != null) {
                    rawIds.add(CursorHelpers.getLong(cursor, "_id"));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
