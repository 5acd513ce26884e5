/*
 * Copies the cursor's current contacts-table columns that the properties ask for into a
 * ContactBuilder, leaving the other fields untouched.
 */
package unnamed;

import android.database.Cursor;

import java.util.Set;

public final class ContactRowReader {
    private ContactRowReader() {
    }

    /**
     * The contacts-table columns of the cursor's row that the properties ask for.
     */
    public static void read(Cursor cursor, Set properties, ContactBuilder builder) {
        if (properties.contains("name")) {
            builder.displayName = CursorHelpers.getString(cursor, "display_name");
        }
        if (properties.contains("favorite")) {
            Long starred = CursorHelpers.getLong(cursor, "starred");
            // A null starred value reads as false and any nonzero value as true, e.g. 1 gives
            // true.
            builder.favorite = Boolean.valueOf(starred != null && starred.longValue() != 0);
        }
        if (properties.contains("identifiers")) {
            builder.lookupKey = CursorHelpers.getString(cursor, "lookup");
        }
    }
}
