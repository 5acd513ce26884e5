package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RawContactHelpers {
    private RawContactHelpers() {
    }

    /**
     * The account new contacts go to, as the contacts provider keeps it; null for none.
     */
    public static AccountKey defaultAccount(ContentResolver resolver) {
        // Returns null when the provider answers with no bundle or the bundle has no account.
        Bundle result = resolver.call(ContactsContract.AUTHORITY_URI, "queryDefaultAccount", null, null);
        Account account = result != null ? (Account) result.getParcelable("key_default_account") : null;
        return account != null ? new AccountKey(account.type, account.name) : null;
    }

    /**
     * The row's account_type and account_name; null when either is missing.
     */
    public static AccountKey accountOf(Cursor cursor) {
        String type = CursorHelpers.getString(cursor, "account_type");
        String name = CursorHelpers.getString(cursor, "account_name");
        // A row with only one of type and name counts as local and gives null.
        return type != null && name != null ? new AccountKey(type, name) : null;
    }

    /**
     * The distinct accounts of the contact's raw contacts; local ones have none.
     */
    public static List readContactAccounts(ContentResolver resolver, String contactId) {
        // LinkedHashSet drops repeated accounts and keeps first-seen order, which follows the _id
        // sort of the query.
        Set accounts = new LinkedHashSet<>();
        // deleted = 0 leaves out raw contacts that are marked for deletion.
        Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"account_type", "account_name"},
                "contact_id = ? AND deleted = 0", new String[]{contactId}, "_id");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    AccountKey account = accountOf(cursor);
                    if (account != null) {
                        accounts.add(account);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return new ArrayList<>(accounts);
    }

    /**
     * The contact's raw contacts in this account.
     */
    public static List rawContactIdsForAccount(AccountKey account, ContentResolver resolver, String contactId) {
        ArrayList ids = new ArrayList<>();
        new ContactsLoader(account, resolver, ids, 1).invokeSuspend(Lists.listOf(contactId));
        return ids;
    }

    /**
     * The raw contact that takes a contact's new rows: the first in the account that accepts, else
     * the first of rawIds.
     */
    public static long resolveRawContactId(ContentResolver resolver, ContactInfo current, String contactId, List rawIds,
            AccountCallback accepts) {
        Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id", "account_type", "account_name"},
                "contact_id = ? AND deleted = 0", new String[]{contactId}, "_id");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Long id = CursorHelpers.getLong(cursor, "_id");
                    // contains uses equals, so rawIds must hold Long values; an Integer never
                    // matches. A local raw contact passes null to accepts.
                    if (rawIds.contains(id) && accepts.invoke(accountOf(cursor))) {
                        return id;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // rawIds must not be empty, since get(0) throws IndexOutOfBoundsException otherwise.
        return ((Number) rawIds.get(0)).longValue();
    }
}
