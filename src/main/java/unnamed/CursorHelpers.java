/*
 * Reads a named column of an Android Cursor as a String or a Long. Each column index is looked up
 * on the cursor once per name and then cached. The cache is a weak map keyed by the cursor, so a
 * cursor's entries can go once nothing else holds that cursor.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Column reads by name; a missing column or a null value gives null.
 */
public final class CursorHelpers {
    /**
     * Column indexes by name, per cursor.
     */
    public static final WeakHashMap columnCache = new WeakHashMap<>();

    private CursorHelpers() {
    }

    private static int column(Cursor cursor, String name) {
        Map columns;
        // The lock covers only getting or creating the cursor's own map; the name lookups below
        // run outside it.
        synchronized (columnCache) {
            columns = (Map) columnCache.get(cursor);
            if (columns == null) {
                columns = new HashMap<>();
                columnCache.put(cursor, columns);
            }
        }
        Integer index = (Integer) columns.get(name);
        if (index == null) {
            // getColumnIndex gives -1 for a missing column. That -1 is cached too, so a repeated
            // miss does not query the cursor again.
            index = cursor.getColumnIndex(name);
            columns.put(name, index);
        }
        return index;
    }

    public static String getString(Cursor cursor, String name) {
        int index = column(cursor, name);
        // A negative index is checked first, so isNull is never called with the -1 of a missing
        // column.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static Long getLong(Cursor cursor, String name) {
        int index = column(cursor, name);
        return index < 0 || cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
    }
}
