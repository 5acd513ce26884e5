// Stand-in for Android's contacts provider (authority com.android.contacts), which Robolectric
// lacks: SQLite tables contacts, raw_contacts, data and groups, the profile, display photos as
// files, and the default account for new contacts. Inserting a raw contact gives it a contact of
// its own (no aggregation); a contact's display name, lookup key and photo uris follow its rows;
// a phone row gets its normalized number (E.164 for the device's country) when none is given.
package com.android.providers.contacts;

import android.accounts.Account;
import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Routes uris by matcher codes, each one more than its path's index in onCreate, over an SQLite
 * database held only in memory (no file name), with no permission checks, unlike Android's
 * provider. query, insert, update, delete and openFile first run storePendingPhotos, so a display
 * photo written through openFile becomes a data row before anything reads it. Data inserts, data
 * deletes and stored photos rerun refreshContacts for the contacts they touch.
 */
public final class ContactsProvider extends ContentProvider {
    private static final String PHOTO = "vnd.android.cursor.item/photo";
    private static final int CONTACTS = 1, CONTACT = 2, CONTACT_PHOTO = 3, CONTACT_DISPLAY_PHOTO = 4, RAW_CONTACTS = 5,
            RAW_CONTACT_DISPLAY_PHOTO = 6, DATA = 7, DATUM = 8, GROUPS = 9, GROUP = 10, PROFILE = 11, PROFILE_RAW_CONTACTS = 12;
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteDatabase db;
    /**
     * Raw contacts whose display photo was opened for writing; the photo row is made from the file
     * before the next call reads or writes (the writer has closed it by then).
     */
    private final Set<Long> pendingPhotos = new LinkedHashSet<>();
    private Account defaultAccount;

    @Override
    public boolean onCreate() {
        String[] paths = {"contacts", "contacts/#", "contacts/#/photo", "contacts/#/display_photo", "raw_contacts",
                "raw_contacts/#/display_photo", "data", "data/#", "groups", "groups/#", "profile",
                "profile/raw_contacts"};
        for (int i = 0; i < paths.length; i++) {
            matcher.addURI("com.android.contacts", paths[i], i + 1);
        }
        StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "raw_contact_id INTEGER NOT NULL, mimetype TEXT, is_primary INTEGER NOT NULL DEFAULT 0");
        for (int i = 1; i <= 14; i++) {
            data.append(", data").append(i).append(" TEXT");
        }
        String dataTable = data.append(", data15 BLOB)").toString();
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, lookup TEXT, "
                        + "starred INTEGER NOT NULL DEFAULT 0, photo_thumb_uri TEXT, photo_uri TEXT, "
                        + "is_profile INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, "
                        + "account_type TEXT, account_name TEXT, deleted INTEGER NOT NULL DEFAULT 0)");
                db.execSQL(dataTable);
                db.execSQL("CREATE VIEW view_data AS SELECT data.*, contact_id, account_type, account_name FROM data "
                        + "JOIN raw_contacts ON data.raw_contact_id = raw_contacts._id");
                db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, account_type TEXT, "
                        + "account_name TEXT, auto_add INTEGER NOT NULL DEFAULT 0, favorites INTEGER NOT NULL DEFAULT 0, "
                        + "deleted INTEGER NOT NULL DEFAULT 0, group_visible INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        storePendingPhotos();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // Only the five collection uris are read here; an item uri such as contacts/# or data/#
        // throws, where Android's provider answers it.
        switch (matcher.match(uri)) {
            case CONTACTS:
                builder.setTables("contacts");
                builder.appendWhere("is_profile = 0");
                break;
            case PROFILE:
                builder.setTables("contacts");
                builder.appendWhere("is_profile = 1");
                break;
            case RAW_CONTACTS:
                builder.setTables("raw_contacts");
                break;
            case DATA:
                builder.setTables("view_data");
                break;
            case GROUPS:
                builder.setTables("groups");
                break;
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder, uri.getQueryParameter("limit"));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        storePendingPhotos();
        switch (matcher.match(uri)) {
            case RAW_CONTACTS:
            case PROFILE_RAW_CONTACTS: {
                ContentValues contact = new ContentValues();
                contact.put("is_profile", matcher.match(uri) == PROFILE_RAW_CONTACTS ? 1 : 0);
                long contactId = db.insertOrThrow("contacts", null, contact);
                ContentValues rawContact = new ContentValues(values);
                rawContact.put("contact_id", contactId);
                long id = db.insertOrThrow("raw_contacts", null, rawContact);
                contact.clear();
                contact.put("lookup", "0r" + id);
                db.update("contacts", contact, "_id = ?", new String[]{String.valueOf(contactId)});
                return ContentUris.withAppendedId(Uri.parse("content://com.android.contacts/raw_contacts"), id);
            }
            case DATA: {
                if ("vnd.android.cursor.item/phone_v2".equals(values.getAsString("mimetype")) && values.getAsString("data4") == null) {
                    values = new ContentValues(values);
                    values.put("data4", PhoneNumberUtils.formatNumberToE164(values.getAsString("data1"), countryIso()));
                }
                long id = db.insertOrThrow("data", null, values);
                refreshContacts("SELECT contact_id FROM raw_contacts WHERE _id = ?", values.getAsString("raw_contact_id"));
                return ContentUris.withAppendedId(Uri.parse("content://com.android.contacts/data"), id);
            }
            case GROUPS:
                return ContentUris.withAppendedId(Uri.parse("content://com.android.contacts/groups"),
                        db.insertOrThrow("groups", null, values));
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        storePendingPhotos();
        // Only contacts/# can be updated here, and selection is ignored; Android's provider also
        // updates raw contacts, data and groups.
        if (matcher.match(uri) != CONTACT) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return db.update("contacts", values, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        storePendingPhotos();
        switch (matcher.match(uri)) {
            case CONTACT:
                return deleteRawContacts("contact_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))}) > 0 ? 1 : 0;
            case RAW_CONTACTS:
                return deleteRawContacts(selection, selectionArgs);
            case DATA:
                return deleteData(selection, selectionArgs);
            case DATUM:
                return deleteData("_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
            case GROUP: {
                String id = String.valueOf(ContentUris.parseId(uri));
                // The group and its memberships go at once; Android's provider, unless a sync
                // adapter calls, only marks a group deleted.
                db.delete("data", "mimetype = ? AND data1 = ?", new String[]{"vnd.android.cursor.item/group_membership", id});
                return db.delete("groups", "_id = ?", new String[]{id});
            }
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    /**
     * Deletes raw contacts with their rows and photos; a contact left with none goes too.
     */
    private int deleteRawContacts(String selection, String[] selectionArgs) {
        // Rows are removed at once, while Android's provider, unless a sync adapter calls, only
        // marks raw contacts that have an account as deleted.
        List<String> ids = column("raw_contacts", "_id", selection, selectionArgs);
        for (String id : ids) {
            photoFile(Long.parseLong(id)).delete();
            db.delete("data", "raw_contact_id = ?", new String[]{id});
            db.delete("raw_contacts", "_id = ?", new String[]{id});
        }
        db.delete("contacts", "_id NOT IN (SELECT contact_id FROM raw_contacts)", null);
        return ids.size();
    }

    private int deleteData(String selection, String[] selectionArgs) {
        List<String> ids = column("view_data", "_id", selection, selectionArgs);
        Set<String> contacts = new LinkedHashSet<>(column("view_data", "contact_id", selection, selectionArgs));
        for (String rawId : column("view_data", "raw_contact_id",
                "mimetype = '" + PHOTO + "' AND " + (selection != null ? "(" + selection + ")" : "1"), selectionArgs)) {
            photoFile(Long.parseLong(rawId)).delete();
        }
        for (String id : ids) {
            db.delete("data", "_id = ?", new String[]{id});
        }
        for (String contact : contacts) {
            refreshContacts("SELECT CAST(? AS INTEGER)", contact);
        }
        return ids.size();
    }

    /**
     * The device's country, as Android's country detector finds it: network, then SIM, then locale.
     */
    private String countryIso() {
        TelephonyManager telephony = getContext().getSystemService(TelephonyManager.class);
        for (String iso : new String[]{telephony.getNetworkCountryIso(), telephony.getSimCountryIso()}) {
            if (iso != null && !iso.isEmpty()) {
                return iso.toUpperCase(Locale.ROOT);
            }
        }
        return Locale.getDefault().getCountry();
    }

    private List<String> column(String table, String column, String selection, String[] selectionArgs) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db.query(table, new String[]{column}, selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    /**
     * Sets the columns of the contacts that contactQuery (one argument) selects from their rows: the
     * display name from the name, else the first phone number; the photo uris when a photo row has one.
     */
    private void refreshContacts(String contactQuery, String argument) {
        for (String contactId : column("contacts", "_id", "_id IN (" + contactQuery + ")", new String[]{argument})) {
            String[] contact = {contactId};
            List<String> names = column("view_data", "data1", "contact_id = ? AND mimetype = 'vnd.android.cursor.item/name'", contact);
            List<String> phones = column("view_data", "data1", "contact_id = ? AND mimetype = 'vnd.android.cursor.item/phone_v2'", contact);
            boolean photo = !column("view_data", "_id", "contact_id = ? AND mimetype = '" + PHOTO + "' AND data15 IS NOT NULL", contact).isEmpty();
            String base = "content://com.android.contacts/contacts/" + contactId;
            ContentValues values = new ContentValues();
            // Android's provider also falls back to nickname, organization and email; here only
            // the name row's data1 and then the first phone count.
            values.put("display_name", !names.isEmpty() ? names.get(0) : !phones.isEmpty() ? phones.get(0) : null);
            values.put("photo_thumb_uri", photo ? base + "/photo" : null);
            values.put("photo_uri", photo ? base + "/display_photo" : null);
            db.update("contacts", values, "_id = ?", contact);
        }
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    private File photoFile(long rawContactId) {
        File directory = new File(getContext().getFilesDir(), "display_photos");
        directory.mkdirs();
        return new File(directory, String.valueOf(rawContactId));
    }

    /**
     * Makes each written display photo the raw contact's photo row (the thumbnail keeps the bytes
     * as written: nothing is scaled here).
     */
    private void storePendingPhotos() {
        List<Long> rawIds;
        synchronized (pendingPhotos) {
            rawIds = new ArrayList<>(pendingPhotos);
            pendingPhotos.clear();
        }
        for (long rawId : rawIds) {
            byte[] bytes;
            try {
                bytes = Files.readAllBytes(photoFile(rawId).toPath());
            } catch (IOException e) {
                continue;
            }
            String[] raw = {String.valueOf(rawId)};
            db.delete("data", "raw_contact_id = ? AND mimetype = '" + PHOTO + "'", raw);
            ContentValues values = new ContentValues();
            values.put("raw_contact_id", rawId);
            values.put("mimetype", PHOTO);
            values.put("is_primary", 1);
            values.put("data14", rawId);
            values.put("data15", bytes);
            db.insertOrThrow("data", null, values);
            refreshContacts("SELECT contact_id FROM raw_contacts WHERE _id = ?", raw[0]);
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        storePendingPhotos();
        switch (matcher.match(uri)) {
            case RAW_CONTACT_DISPLAY_PHOTO: {
                long rawId = Long.parseLong(uri.getPathSegments().get(1));
                synchronized (pendingPhotos) {
                    pendingPhotos.add(rawId);
                }
                return ParcelFileDescriptor.open(photoFile(rawId), ParcelFileDescriptor.parseMode(mode.contains("w") ? "rwt" : mode));
            }
            case CONTACT_DISPLAY_PHOTO:
            case CONTACT_PHOTO: {
                String contactId = uri.getPathSegments().get(1);
                List<String> rawIds = column("view_data", "raw_contact_id", "contact_id = ? AND mimetype = '" + PHOTO
                        + "' AND data15 IS NOT NULL", new String[]{contactId});
                if (rawIds.isEmpty()) {
                    throw new FileNotFoundException("No photo for " + uri);
                }
                File file = photoFile(Long.parseLong(rawIds.get(0)));
                if (matcher.match(uri) == CONTACT_PHOTO) {
                    // The thumbnail is served from the photo row, through a file of its own.
                    file = new File(getContext().getCacheDir(), "thumbnail_" + contactId);
                    try (Cursor cursor = db.query("view_data", new String[]{"data15"}, "raw_contact_id = ? AND mimetype = ?",
                            new String[]{rawIds.get(0), PHOTO}, null, null, null);
                         FileOutputStream out = new FileOutputStream(file)) {
                        cursor.moveToFirst();
                        out.write(cursor.getBlob(0));
                    } catch (IOException e) {
                        throw new FileNotFoundException(e.getMessage());
                    }
                }
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }
            default:
                throw new FileNotFoundException("No file at " + uri);
        }
    }

    /**
     * queryDefaultAccount and setDefaultAccount, as ContactsContract.Settings calls them.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if (method.equals("setDefaultAccount")) {
            String name = extras.getString("account_name");
            String type = extras.getString("account_type");
            defaultAccount = name != null && type != null ? new Account(name, type) : null;
        } else if (method.equals("queryDefaultAccount")) {
            result.putParcelable("key_default_account", defaultAccount);
        } else {
            throw new IllegalArgumentException("Unknown method " + method);
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every uri, where Android's provider returns the mime type of contact, raw
        // contact, data and group uris.
        return null;
    }
}
