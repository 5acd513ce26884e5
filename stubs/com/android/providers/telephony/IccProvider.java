// Stand-in for the SIM card's contacts (Android's icc provider, authority icc, path adn), which
// Robolectric lacks: read-only for the app; the entries are what the device's SIM holds.
package com.android.providers.telephony;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class IccProvider extends ContentProvider {
    /**
     * The SIM's entries: name and number.
     */
    public final List<String[]> entries = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!uri.getPath().equals("/adn")) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "name", "number"});
        synchronized (entries) {
            for (int i = 0; i < entries.size(); i++) {
                cursor.addRow(new Object[]{i + 1, entries.get(i)[0], entries.get(i)[1]});
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The SIM is read-only here");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The SIM is read-only here");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The SIM is read-only here");
    }

    @Override
    public String getType(Uri uri) {
        // Android's icc provider gives the adn path a SIM contact directory type; this stub gives
        // null.
        return null;
    }
}
