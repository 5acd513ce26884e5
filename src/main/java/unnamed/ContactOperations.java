/*
 * Builds ContentProviderOperation lists that write contacts. Inserts add a raw contact followed by
 * its name and phone data rows; updates compare a current and a wanted contact property by
 * property and, for each difference, queue deletes of the existing data rows and inserts of fresh
 * ones, while favorite goes to the aggregate contact's starred column. dataRows supplies the row
 * values for both paths, so the name and phone column layout lives in one place.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

/**
 * The provider operations that write a contact.
 */
public final class ContactOperations {
    private ContactOperations() {
    }

    /**
     * The raw contact insert, then its data rows, which back-reference it at startIndex. backRefBase
     * is the number of operations already in the batch: past the first contact, transform (when
     * given) makes the raw contact insert a yield point.
     */
    public static ArrayList buildInsertOperations(ContactInfo contact, AccountKey account, int startIndex,
            int backRefBase, ItemTransform transform) {
        ArrayList ops = new ArrayList<>();
        ContentProviderOperation.Builder rawContact = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue("account_type", account != null ? account.accountType : null)
                .withValue("account_name", account != null ? account.accountName : null);
        if (transform != null && backRefBase > 0) {
            // transform must return a ContentProviderOperation.Builder, or the cast throws; the
            // returned builder replaces the original.
            rawContact = (ContentProviderOperation.Builder) transform.invoke(rawContact);
        }
        ops.add(rawContact.build());
        // With a null mime type dataRows yields every row: the name row first when displayName is
        // set, then one row per phone.
        for (Object values : dataRows(contact, null)) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValues((ContentValues) values)
                    .withValueBackReference("raw_contact_id", startIndex).build());
        }
        return ops;
    }

    /**
     * The aggregate contact's own column (starred), or null when the contact doesn't set it.
     */
    public static ContentProviderOperation buildContactOperation(long contactId, ContactInfo contact) {
        // A null favorite means leave starred untouched, so no operation is built rather than
        // writing 0.
        if (contact.favorite == null) {
            return null;
        }
        return ContentProviderOperation.newUpdate(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId))
                .withValue("starred", contact.favorite.booleanValue() ? 1 : 0).build();
    }

    /**
     * For each of the properties whose value changed: the contact's rows of it are deleted and the
     * wanted ones inserted into rawContactId. Photos are written apart.
     */
    public static ArrayList buildUpdateOperations(ContentResolver resolver, ContactInfo current, ContactInfo wanted,
            Set properties, long rawContactId) {
        ArrayList ops = new ArrayList<>();
        // Only properties both requested and changed are rewritten, so an unchanged contact yields
        // an empty list.
        if (properties.contains("name") && !Objects.equals(current.displayName, wanted.displayName)) {
            replaceRows(resolver, ops, current.id, PropertySets.NAME, wanted, rawContactId);
        }
        // Phones compare as an ordered list of maps, so the same numbers in another order count as
        // a change and rewrite every phone row.
        if (properties.contains("phone") && !phoneMaps(current).equals(phoneMaps(wanted))) {
            replaceRows(resolver, ops, current.id, PropertySets.PHONE, wanted, rawContactId);
        }
        if (properties.contains("favorite") && !Objects.equals(current.favorite, wanted.favorite)) {
            // current.id must be numeric or parseLong throws NumberFormatException; the operation
            // can still be null when wanted.favorite is null while current's is not.
            ContentProviderOperation operation = buildContactOperation(Long.parseLong(current.id), wanted);
            if (operation != null) {
                ops.add(operation);
            }
        }
        return ops;
    }

    /**
     * Map forms of the phones, in list order, used only for the change check above; items must be
     * PhoneNumberInfo.
     */
    private static ArrayList phoneMaps(ContactInfo contact) {
        ArrayList maps = new ArrayList<>();
        for (Object phone : contact.phones) {
            maps.add(((PhoneNumberInfo) phone).toMap());
        }
        return maps;
    }

    private static void replaceRows(ContentResolver resolver, ArrayList ops, String contactId, String mimeType,
            ContactInfo wanted, long rawContactId) {
        // Existing rows are found by aggregate contact_id, so rows of this mime type on every raw
        // contact of the contact are deleted, while the new rows go only to rawContactId.
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{"_id"},
                "contact_id = ? AND mimetype = ?", new String[]{contactId, mimeType}, null);
        // A null cursor queues no deletes, only the inserts.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ops.add(ContentProviderOperation.newDelete(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI,
                            cursor.getLong(0))).build());
                }
            } finally {
                // Closed in finally so the cursor is released even when reading a row throws.
                cursor.close();
            }
        }
        // Deletes are queued before inserts, so in batch order the old rows go before the new ones
        // are added.
        for (Object values : dataRows(wanted, mimeType)) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValues((ContentValues) values)
                    .withValue("raw_contact_id", rawContactId).build());
        }
    }

    /**
     * The contact's name and phone rows (of one mime type, when given).
     */
    private static ArrayList dataRows(ContactInfo contact, String mimeType) {
        ArrayList rows = new ArrayList<>();
        // No name row when displayName is null, so clearing a name deletes its old row and inserts
        // nothing.
        if (contact.displayName != null && (mimeType == null || mimeType.equals(PropertySets.NAME))) {
            ContentValues values = new ContentValues();
            values.put("mimetype", PropertySets.NAME);
            values.put("data1", contact.displayName);
            rows.add(values);
        }
        if (mimeType == null || mimeType.equals(PropertySets.PHONE)) {
            for (Object item : contact.phones) {
                PhoneNumberInfo phone = (PhoneNumberInfo) item;
                ContentValues values = new ContentValues();
                values.put("mimetype", PropertySets.PHONE);
                values.put("data1", phone.number);
                values.put("data4", phone.normalizedNumber);
                // With no label the type is 2; e.g. a phone whose label is null is written with
                // data2 = 2 and no data3.
                int type = phone.label != null ? phone.label.type() : 2;
                values.put("data2", type);
                // Type 0 is only reachable with a non-null label, since a null label gives 2, so
                // reading phone.label here cannot hit null.
                if (type == 0) {
                    values.put("data3", phone.label.label);
                }
                rows.add(values);
            }
        }
        return rows;
    }
}
