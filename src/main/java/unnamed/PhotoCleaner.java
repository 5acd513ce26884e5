/*
 * Deletes the photo data rows of chosen raw contacts of one contact in a single ContentResolver
 * delete on the Data table.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

public final class PhotoCleaner {
    private PhotoCleaner() {
    }

    /**
     * Deletes the photo rows of the contact's raw contacts rawIds (and with them their photos).
     */
    public static void removePhotos(ContentResolver resolver, long contactId, List rawIds) {
        // Selection arguments in the order the query reads them: the contact id, the photo mime
        // type, then each raw id as a string; e.g. contact 5 with raw ids 7 and 9 gives "5",
        // PHOTO, "7", "9".
        ArrayList args = Lists.arrayListOf(new String[]{String.valueOf(contactId), PropertySets.PHOTO});
        for (Object id : rawIds) {
            args.add(String.valueOf(id));
        }
        resolver.delete(ContactsContract.Data.CONTENT_URI, "contact_id = ? AND mimetype = ? AND raw_contact_id IN ("
                + CollectionExtensions.joinToString(rawIds, ",", null, null, new ItemTransform(10), 30) + ")",
                (String[]) args.toArray(new String[0]));
    }
}
