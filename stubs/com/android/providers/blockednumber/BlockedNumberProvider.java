// Stand-in for Android's blocked-number provider (authority com.android.blockednumber), which
// Robolectric lacks: its table of blocked numbers and the provider calls BlockedNumberContract makes
// for can-block, is-blocked and unblock. A number matches a row by its original or its E.164 form.
package com.android.providers.blockednumber;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserManager;

/**
 * Holds blocked numbers in an in-memory SQLite table reached without uri or permission checks,
 * unlike Android's provider.
 */
public final class BlockedNumberProvider extends ContentProvider {
    private static final String MATCH = "original_number = ? OR e164_number = ?";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY, original_number TEXT NOT NULL, e164_number TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("blocked", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Unlike Android's provider, no E.164 form is derived here, so a row matches by that form
        // only if the caller gave it.
        return ContentUris.withAppendedId(uri, db.insert("blocked", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("blocked", selection, selectionArgs);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        String[] args = {arg, arg};
        switch (method) {
            case "can_current_user_block_numbers":
                // Only the device's system user may block numbers.
                result.putBoolean("can_block", getContext().getSystemService(UserManager.class).isSystemUser());
                return result;
            case "is_blocked":
                result.putBoolean("blocked", DatabaseUtils.queryNumEntries(db, "blocked", MATCH, args) > 0);
                return result;
            case "unblock":
                result.putInt("num_deleted", db.delete("blocked", MATCH, args));
                return result;
            default:
                throw new IllegalArgumentException("Unsupported method: " + method);
        }
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
