/*
 * Looks up a contact group in the Contacts provider by its row id and, only when asked, counts its
 * members. findGroup reads the group's title and account from the Groups table and calls
 * countMembers for the count. countMembers scans Data rows of the group-membership MIME type whose
 * data1 holds the group id. Each cursor is closed in a finally block, and a null cursor is treated
 * as no result.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.HashSet;
import java.util.Set;

public final class GroupQueries {
    private GroupQueries() {
    }

    /**
     * The group with this id, with its member count when asked; null when there is none.
     */
    public static GroupInfo findGroup(ContentResolver resolver, String groupId, boolean withContactCount) {
        Cursor cursor = resolver.query(ContactsContract.Groups.CONTENT_URI,
                new String[]{"_id", "title", "account_type", "account_name"}, "_id = ?", new String[]{groupId}, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String title = CursorHelpers.getString(cursor, "title");
            // A null title becomes the empty string; the count stays null unless withContactCount
            // is set, which costs a second query.
            return new GroupInfo(groupId, title != null ? title : "", RawContactHelpers.accountOf(cursor),
                    withContactCount ? Integer.valueOf(countMembers(resolver, groupId)) : null);
        } finally {
            cursor.close();
        }
    }

    /**
     * The number of distinct contacts with a membership row of the group.
     */
    public static int countMembers(ContentResolver resolver, String groupId) {
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{"contact_id"}, "mimetype = ? AND data1 = ?",
                new String[]{"vnd.android.cursor.item/group_membership", groupId}, null);
        // A set of contact ids, so several membership rows of one contact count once: rows for
        // contacts 7, 7 and 9 give 2.
        Set contacts = new HashSet<>();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    contacts.add(CursorHelpers.getString(cursor, "contact_id"));
                }
            } finally {
                cursor.close();
            }
        }
        // A null cursor leaves the set empty, so the count is 0.
        return contacts.size();
    }
}
