package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads contacts: the contacts-table rows first, then their data rows, accounts and identifiers.
 */
public final class ContactQueries {
    private static final String IN_ACCOUNT =
            "_id IN (SELECT contact_id FROM raw_contacts WHERE account_type = ? AND account_name = ? AND deleted = 0)";

    private ContactQueries() {
    }

    /**
     * filter: "ids" (contact ids) and "name" (part of the display name); account: only contacts with
     * a raw contact in it, and only that raw contact's rows; limit: at most that many, by name.
     */
    public static List getContacts(ContentResolver resolver, Set properties, Map filter, AccountKey account,
            Integer limit) {
        ArrayList clauses = new ArrayList<>();
        ArrayList args = new ArrayList<>();
        List ids = filter != null ? (List) filter.get("ids") : null;
        if (ids != null) {
            // Each id is bound as an argument rather than written into the SQL text.
            clauses.add("_id IN (" + CollectionExtensions.joinToString(ids, ",", null, null, new ItemTransform(10), 30) + ")");
            args.addAll(ids);
        }
        String name = filter != null ? (String) filter.get("name") : null;
        if (name != null) {
            clauses.add("display_name LIKE ?");
            // name is bound, but the % and _ inside it still act as LIKE wildcards.
            args.add("%" + name + "%");
        }
        if (account != null) {
            clauses.add(IN_ACCOUNT);
            args.add(account.accountType);
            args.add(account.accountName);
        }
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        if (limit != null) {
            // The limit travels as a uri parameter. Combined with the display_name sort order in
            // queryRows, it keeps the first contacts by name.
            uri = uri.buildUpon().appendQueryParameter("limit", String.valueOf(limit)).build();
        }
        MimeTypeSelection selection = PropertySets.selectionFor(properties);
        boolean tableOnly = usesContactsTableOnly(selection);
        LinkedHashMap builders = queryRows(resolver, uri, properties, tableOnly,
                clauses.isEmpty() ? null : CollectionExtensions.joinToString(clauses, " AND ", null, null, null, 62),
                (String[]) args.toArray(new String[0]));
        return complete(resolver, builders, properties, selection, tableOnly, PropertySets.extraFields(properties), account, null);
    }

    /**
     * The contact with this id (or, with lookup, this lookup key); when it is gone, the contact that
     * now holds one of rawContactIds. With an account, only a contact with a raw contact in it.
     */
    public static ContactInfo getContact(ContentResolver resolver, String id, Set properties, AccountKey account,
            List rawContactIds, boolean lookup) {
        String contactId = id;
        if (lookup) {
            // An unknown lookup key leaves contactId null, which skips straight to the raw-contact
            // fallback.
            contactId = firstValue(resolver, ContactsContract.Contacts.CONTENT_URI, "_id", "lookup = ?", new String[]{id});
        }
        MimeTypeSelection selection = PropertySets.selectionFor(properties);
        boolean tableOnly = usesContactsTableOnly(selection);
        LinkedHashMap builders = contactId != null ? queryContact(resolver, contactId, properties, tableOnly, account)
                : new LinkedHashMap();
        // The fallback runs only when the direct query found nothing, for example when the contact
        // was merged or split and its id changed.
        if (builders.isEmpty() && rawContactIds != null && !rawContactIds.isEmpty()) {
            ArrayList args = new ArrayList<>();
            for (Object rawId : rawContactIds) {
                args.add(String.valueOf(rawId));
            }
            contactId = firstValue(resolver, ContactsContract.RawContacts.CONTENT_URI, "contact_id",
                    "_id IN (" + CollectionExtensions.joinToString(args, ",", null, null, new ItemTransform(10), 30) + ")",
                    (String[]) args.toArray(new String[0]));
            // Only the first contact_id returned is used, even when the raw contacts now belong to
            // several contacts.
            if (contactId != null) {
                builders = queryContact(resolver, contactId, properties, tableOnly, account);
            }
        }
        List contacts = complete(resolver, builders, properties, selection, tableOnly, PropertySets.extraFields(properties),
                account, null);
        return contacts.isEmpty() ? null : (ContactInfo) contacts.get(0);
    }

    private static LinkedHashMap queryContact(ContentResolver resolver, String contactId, Set properties,
            boolean tableOnly, AccountKey account) {
        // With an account, a contact outside it reads as absent rather than as an error.
        return account == null
                ? queryRows(resolver, ContactsContract.Contacts.CONTENT_URI, properties, tableOnly, "_id = ?", new String[]{contactId})
                : queryRows(resolver, ContactsContract.Contacts.CONTENT_URI, properties, tableOnly, "_id = ? AND " + IN_ACCOUNT,
                        new String[]{contactId, account.accountType, account.accountName});
    }

    private static String firstValue(ContentResolver resolver, Uri uri, String column, String selection, String[] args)
            {
        Cursor cursor = resolver.query(uri, new String[]{column}, selection, args, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? CursorHelpers.getString(cursor, column) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * With only these mime types the contacts table holds all that is read (display name, thumbnail).
     */
    public static boolean usesContactsTableOnly(MimeTypeSelection selection) {
        // An empty selection also counts as table-only.
        for (Object mimeType : selection.mimeTypes) {
            if (!mimeType.equals(PropertySets.NAME) && !mimeType.equals(PropertySets.PHOTO)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The contacts-table rows of these ids, in chunks of 900, by id.
     */
    public static LinkedHashMap queryContactRows(ContentResolver resolver, List contactIds, Set properties,
            boolean contactsTableOnly) {
        LinkedHashMap builders = new LinkedHashMap<>();
        // 900 ids per query keep the bound arguments under SQLite's default limit of 999
        // variables. That leaves room for the mime types and account arguments that loadDataRows
        // adds to each chunk.
        for (Object chunk : CollectionExtensions.chunked(contactIds, 900)) {
            builders.putAll(queryRows(resolver, ContactsContract.Contacts.CONTENT_URI, properties, contactsTableOnly,
                    "_id IN (" + CollectionExtensions.joinToString((List) chunk, ",", null, null, new ItemTransform(10), 30) + ")",
                    (String[]) ((List) chunk).toArray(new String[0])));
        }
        return builders;
    }

    private static LinkedHashMap queryRows(ContentResolver resolver, Uri uri, Set properties, boolean tableOnly,
            String selection, String[] args) {
        LinkedHashMap builders = new LinkedHashMap<>();
        Cursor cursor = resolver.query(uri, PropertySets.projection(properties, tableOnly), selection, args, "display_name");
        if (cursor == null) {
            return builders;
        }
        try {
            while (cursor.moveToNext()) {
                // Builders are keyed by _id, so a repeated id keeps only its last row.
                ContactBuilder builder = new ContactBuilder(CursorHelpers.getString(cursor, "_id"));
                ContactRowReader.read(cursor, properties, builder);
                // Here the thumbnail comes from the contacts table's uri. Otherwise loadDataRows
                // reads it from the photo data row.
                if (tableOnly && properties.contains("photoThumbnail")) {
                    loadThumbnail(builder, resolver, CursorHelpers.getString(cursor, "photo_thumb_uri"));
                }
                builders.put(builder.id, builder);
            }
        } finally {
            cursor.close();
        }
        return builders;
    }

    /**
     * Data rows, accounts and identifiers of the read rows, then the contacts; rawIdsByContact,
     * when given, holds each contact's raw contact ids already.
     */
    public static ArrayList complete(ContentResolver resolver, Map builders, Set properties, MimeTypeSelection selection,
            boolean tableOnly, List extraFields, AccountKey account, Map rawIdsByContact) {
        ArrayList ids = new ArrayList<>(builders.keySet());
        // Data rows are skipped when nothing was read, when no mime type is selected, or when the
        // contacts table already gave everything.
        if (!ids.isEmpty() && !selection.mimeTypes.isEmpty() && !tableOnly) {
            for (Object chunk : CollectionExtensions.chunked(ids, 900)) {
                loadDataRows(resolver, null, (List) chunk, account, null, properties, extraFields,
                        selection, builders);
            }
        }
        if (properties.contains("identifiers")) {
            if (rawIdsByContact == null) {
                loadIdentifiers(resolver, ids, builders);
            } else {
                for (Object id : ids) {
                    ((ContactBuilder) builders.get(id)).rawContactIds = (List) rawIdsByContact.get(id);
                }
            }
        }
        ArrayList contacts = new ArrayList<>();
        for (Object item : builders.values()) {
            ContactBuilder builder = (ContactBuilder) item;
            if (properties.contains("accounts")) {
                // This is one query per contact, run after the identifiers are filled in.
                builder.accounts = RawContactHelpers.readContactAccounts(resolver, builder.id);
            }
            contacts.add(builder.build(properties, resolver));
        }
        return contacts;
    }

    public static void loadThumbnail(ContactBuilder builder, ContentResolver resolver, String uri) {
        if (uri != null) {
            builder.thumbnail = readBytes(resolver, Uri.parse(uri));
        }
    }

    /**
     * The bytes behind a uri, or null when it has none.
     */
    public static byte[] readBytes(ContentResolver resolver, Uri uri) {
        try {
            AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
            if (descriptor == null) {
                return null;
            }
            try (InputStream stream = descriptor.createInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream. The stream is closed by the try, and the
                // descriptor in the finally block.
                for (int count; (count = stream.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, count);
                }
                return bytes.toByteArray();
            } finally {
                descriptor.close();
            }
        } catch (FileNotFoundException e) {
            // A uri with no file behind it, such as a contact without a display photo, reads as
            // null. Any other I/O failure is rethrown unchecked.
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The data rows of the selected mime types, of one contact or of several, into their builders;
     * with an account, only rows of its raw contacts.
     */
    public static void loadDataRows(ContentResolver resolver, String contactId, List contactIds, AccountKey account,
            String sortOrder, Set properties, List extraFields, MimeTypeSelection selection, Map builders) {
        ArrayList clauses = new ArrayList<>();
        // The arguments must follow the order of the placeholders: mime types first, then the
        // contact id or ids, then the account.
        ArrayList args = new ArrayList<>(selection.mimeTypes);
        clauses.add("mimetype IN (" + CollectionExtensions.joinToString(selection.mimeTypes, ",", null, null, new ItemTransform(10), 30) + ")");
        if (contactId != null) {
            clauses.add("contact_id = ?");
            args.add(contactId);
        }
        if (contactIds != null) {
            clauses.add("contact_id IN (" + CollectionExtensions.joinToString(contactIds, ",", null, null, new ItemTransform(10), 30) + ")");
            args.addAll(contactIds);
        }
        if (account != null) {
            clauses.add("account_type = ? AND account_name = ?");
            args.add(account.accountType);
            args.add(account.accountName);
        }
        ArrayList projection = Lists.arrayListOf(new String[]{"contact_id", "mimetype", "data1"});
        projection.addAll(extraFields);
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, (String[]) projection.toArray(new String[0]),
                CollectionExtensions.joinToString(clauses, " AND ", null, null, null, 62),
                (String[]) args.toArray(new String[0]), sortOrder != null ? sortOrder : "raw_contact_id, _id");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                ContactBuilder builder = (ContactBuilder) builders.get(CursorHelpers.getString(cursor, "contact_id"));
                String mimeType = CursorHelpers.getString(cursor, "mimetype");
                // Rows of contacts that have no builder are skipped instead of creating one.
                if (builder == null || mimeType == null) {
                    continue;
                }
                if (mimeType.equals(PropertySets.NAME)) {
                    // A later name row overwrites an earlier one, so the last name row read is the
                    // one kept.
                    builder.displayName = CursorHelpers.getString(cursor, "data1");
                } else if (mimeType.equals(PropertySets.PHONE)) {
                    Long type = CursorHelpers.getLong(cursor, "data2");
                    builder.phones.add(new PhoneNumberInfo(CursorHelpers.getString(cursor, "data1"),
                            CursorHelpers.getString(cursor, "data4"),
                            PhoneLabel.fromType(type != null ? type.intValue() : 7, CursorHelpers.getString(cursor, "data3")), 0));
                } else if (mimeType.equals(PropertySets.PHOTO) && builder.thumbnail == null) {
                    int column = cursor.getColumnIndex("data15");
                    builder.thumbnail = column >= 0 && !cursor.isNull(column) ? cursor.getBlob(column) : null;
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Each contact's raw contact ids.
     */
    public static void loadIdentifiers(ContentResolver resolver, List contactIds, Map builders) {
        LinkedHashMap rawIdsByContact = new LinkedHashMap<>();
        for (Object id : contactIds) {
            // The map and the builder share each list, so ids added through the map show up in the
            // builder.
            rawIdsByContact.put(id, ((ContactBuilder) builders.get(id)).rawContactIds = new ArrayList<>());
        }
        RawContactLoader loader = new RawContactLoader(resolver, rawIdsByContact, 1);
        // The same 900-id chunking as the other queries, to stay under the bound-argument limit.
        for (Object chunk : CollectionExtensions.chunked(contactIds, 900)) {
            loader.accept(chunk);
        }
    }
}
