/*
 * Serves contact, group, blocked-number, ringtone and settings requests that arrive as method
 * calls. The opcode fixed at construction picks one branch of execute. That branch reads the
 * call's arguments and works through the ContentResolver, RingtoneManager, AccountManager or
 * BlockedNumberContract, then answers through the inherited respond or fail on the given
 * messenger. Contact inserts, updates and group additions are built as ContentProviderOperation
 * lists and applied to the contacts authority in chunks of 200, and photos are written afterwards
 * through each raw contact's display_photo file. For bulk inserts and updates, execute creates the
 * Holder and Flag objects once per request, passes the same instances to every flush, and stops as
 * soon as the Flag is set.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * One instance handles one kind of request, chosen by opcode. The context, handler, respond and
 * fail members it uses are inherited rather than declared here.
 */
public final class ContactsMethodHandler extends BaseContactsHandler {
    /**
     * Selects the branch of execute that runs. Each value from 0 to 28 has its own case, and any
     * other value falls to the default branch, which updates existing contacts.
     */
    public final int opcode;

    /**
     * The executor only reaches the superclass. The opcode stays fixed for the life of the
     * handler, so one handler answers one kind of request.
     */
    public ContactsMethodHandler(Context context, ExecutorService executorService, int opcode) {
        super(context, executorService);
        this.opcode = opcode;
    }

    /**
     * Answers with one map per device account. AccountManager's list is first turned into
     * AccountKey values and then into maps, so the response order follows the order of
     * getAccounts.
     */
    private final void getAccounts(MethodCall call, RestorationMessenger messenger) {
        Account[] accounts = AccountManager.get(this.context).getAccounts();
        ArrayList accountKeys = new ArrayList<>(accounts.length);
        for (Account account : accounts) {
            // requireNonNull makes an account with a null type or name throw a
            // NullPointerException instead of producing a half-filled key.
            accountKeys.add(new AccountKey(Objects.requireNonNull(account.type), Objects.requireNonNull(account.name)));
        }
        ArrayList result = new ArrayList<>(NumberParser.sizeOrDefault(accountKeys));
        for (Object item : accountKeys) {
            result.add(((AccountKey) item).toMap());
        }
        respond(messenger, result);
    }

    /**
     * Answers with visible user groups, optionally limited to a set of accounts. With
     * withContactCount set, each group also carries its member count.
     */
    private final void listGroups(MethodCall call, RestorationMessenger messenger) throws IOException {
        List accountArgs = (List) call.argument("accounts");
        ArrayList accountMaps;
        if (accountArgs != null) {
            accountMaps = new ArrayList<>();
            for (Object item : accountArgs) {
                // Entries of the accounts list that are not maps are turned into null and then
                // skipped, so a malformed entry is ignored rather than failing the call.
                if (!(item instanceof Map)) {
                    item = null;
                }
                Map map = (Map) item;
                if (map != null) {
                    accountMaps.add(map);
                }
            }
        } else {
            accountMaps = null;
        }
        ArrayList accounts;
        if (accountMaps != null) {
            accounts = new ArrayList<>();
            for (Object item : accountMaps) {
                Map map = (Map) item;
                Object nameValue = map != null ? map.get("name") : null;
                String name = nameValue instanceof String ? (String) nameValue : null;
                Object typeValue = map != null ? map.get("type") : null;
                String type = typeValue instanceof String ? (String) typeValue : null;
                AccountKey accountKey;
                // An account needs both a non-empty name and a non-empty type. For example,
                // [{name: "a", type: ""}] yields no keys, the filter list is then empty, and the
                // query returns groups from every account.
                if (name != null && name.length() != 0 && type != null && type.length() != 0) {
                    accountKey = new AccountKey(type, name);
                } else {
                    accountKey = null;
                }
                if (accountKey != null) {
                    accounts.add(accountKey);
                }
            }
        } else {
            accounts = null;
        }
        boolean withContactCount = Checks.booleanArgument(call, "withContactCount", false);
        ContentResolver contentResolver = this.context.getContentResolver();
        ArrayList clauses = new ArrayList<>();
        ArrayList selectionArgs = new ArrayList<>();
        // A null or empty account list adds no account clause at all. Invalid account maps
        // therefore widen the result rather than narrowing it to nothing.
        if (accounts != null && !accounts.isEmpty()) {
            ArrayList accountClauses = new ArrayList<>(NumberParser.sizeOrDefault(accounts));
            for (Object item : accounts) {
                // Each account adds one "(account_type = ? AND account_name = ?)" pair. For two
                // accounts the OR-joined clause holds two pairs and needs four selection
                // arguments.
                accountClauses.add("(account_type = ? AND account_name = ?)");
            }
            clauses.add("(" + CollectionExtensions.joinToString(accountClauses, " OR ", null, null, null, 62) + ")");
            // Arguments are appended type first, then name, in the same account order as the
            // clauses, so each "?" lines up with its value.
            for (Object item : accounts) {
                AccountKey accountKey = (AccountKey) item;
                selectionArgs.add(accountKey.accountType);
                selectionArgs.add(accountKey.accountName);
            }
        }
        // These fixed filters leave out auto-add groups, the favorites group, deleted rows and
        // hidden groups. getContactGroups repeats the same four conditions.
        clauses.add("auto_add = 0");
        clauses.add("favorites = 0");
        clauses.add("deleted = 0");
        clauses.add("group_visible = 1");
        String selection = CollectionExtensions.joinToString(clauses, " AND ", null, null, null, 62);
        // With no account filter the selection has no placeholders, so null is passed instead of
        // an empty argument array.
        String[] args = selectionArgs.isEmpty() ? null : (String[]) selectionArgs.toArray(new String[0]);
        // Rows come back ordered by title.
        Cursor cursor = contentResolver.query(ContactsContract.Groups.CONTENT_URI,
                new String[]{"_id", "title", "account_type", "account_name"}, selection, args, "title");
        List groups = EmptyList.INSTANCE;
        List queried = null;
        if (cursor != null) {
            try {
                // An empty cursor yields the shared empty list rather than a new one.
                if (!cursor.moveToFirst()) {
                    queried = groups;
                } else {
                    ListBuilder builder = Lists.builder();
                    do {
                        // A null _id or title becomes "" rather than dropping the row, so every
                        // cursor row produces one GroupInfo.
                        String id = CursorHelpers.getString(cursor, "_id");
                        if (id == null) {
                            id = "";
                        }
                        String title = CursorHelpers.getString(cursor, "title");
                        if (title == null) {
                            title = "";
                        }
                        String accountType = CursorHelpers.getString(cursor, "account_type");
                        String accountName = CursorHelpers.getString(cursor, "account_name");
                        // The account is attached only when both columns are present. A row
                        // missing either one gets a null account.
                        AccountKey account = accountType != null && accountName != null ? new AccountKey(accountType, accountName) : null;
                        // When counts are requested, countMembers runs one extra query per group,
                        // so the cost grows with the number of groups returned.
                        Integer contactCount = withContactCount ? Integer.valueOf(GroupQueries.countMembers(contentResolver, id)) : null;
                        builder.add(new GroupInfo(id, title, account, contactCount));
                    } while (cursor.moveToNext());
                    queried = Lists.build(builder);
                }
            } catch (Throwable throwable) {
                Closeables.closeFinally(cursor, throwable);
                throw throwable;
            }
            cursor.close();
        }
        // queried stays null only when the query returned no cursor; groups then keeps the empty
        // list and the response is [].
        if (queried != null) {
            groups = queried;
        }
        ArrayList result = new ArrayList<>(NumberParser.sizeOrDefault(groups));
        for (Object item : groups) {
            result.add(((GroupInfo) item).toMap());
        }
        respond(messenger, result);
    }

    /**
     * Answers with the default account's type/name map, or null when
     * RawContactHelpers.defaultAccount finds none.
     */
    private final void getDefaultAccount(MethodCall call, RestorationMessenger messenger) {
        ContentResolver contentResolver = this.context.getContentResolver();
        AccountKey accountKey = RawContactHelpers.defaultAccount(contentResolver);
        respond(messenger, accountKey != null ? accountKey.toMap() : null);
    }

    private final void getDefaultRingtoneUri(MethodCall call, RestorationMessenger messenger) {
        // The type argument must be present, because toLowerCase on a null string throws.
        // Lower-casing with Locale.ROOT lets "Alarm" and "ALARM" match the same case.
        String type = ((String) call.argument("type")).toLowerCase(Locale.ROOT);
        int ringtoneType;
        switch (type) {
            case "ringtone":
                ringtoneType = RingtoneManager.TYPE_RINGTONE;
                break;
            case "notification":
                ringtoneType = RingtoneManager.TYPE_NOTIFICATION;
                break;
            case "alarm":
                ringtoneType = RingtoneManager.TYPE_ALARM;
                break;
            default:
                // Any unrecognised type, such as "sms", falls back to TYPE_ALL rather than
                // failing.
                ringtoneType = RingtoneManager.TYPE_ALL;
                break;
        }
        Uri defaultUri = RingtoneManager.getDefaultUri(ringtoneType);
        // A null URI from getDefaultUri is answered as null instead of the string "null".
        respond(messenger, defaultUri != null ? defaultUri.toString() : null);
    }

    /**
     * Runs two queries. The first reads the contact's group-membership data rows to collect group
     * IDs, and the second loads those groups with the same visibility filters as listGroups.
     */
    private final void getContactGroups(MethodCall call, RestorationMessenger messenger) throws IOException {
        String[] membershipArgs = new String[2];
        membershipArgs[0] = (String) call.argument("contactId");
        // Membership rows are data rows with this MIME type, and their data1 column holds the
        // group's _id. That is why only data1 is projected.
        membershipArgs[1] = "vnd.android.cursor.item/group_membership";
        ContentResolver contentResolver = this.context.getContentResolver();
        Cursor cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, new String[]{"data1"},
                "contact_id = ? AND mimetype = ?", membershipArgs, null);
        List queriedGroups = null;
        List groups = EmptyList.INSTANCE;
        ArrayList groupIds;
        if (cursor != null) {
            try {
                Iterable values;
                if (!cursor.moveToFirst()) {
                    values = groups;
                } else {
                    ListBuilder builder = Lists.builder();
                    do {
                        String value = CursorHelpers.getString(cursor, "data1");
                        if (value == null) {
                            value = "";
                        }
                        builder.add(value);
                    } while (cursor.moveToNext());
                    values = Lists.build(builder);
                }
                groupIds = new ArrayList<>();
                for (Object value : values) {
                    // Empty IDs, including ones that came from a null data1, are dropped so they
                    // are never bound into the IN list.
                    if (((String) value).length() > 0) {
                        groupIds.add(value);
                    }
                }
            } catch (Throwable throwable) {
                Closeables.closeFinally(cursor, throwable);
                throw throwable;
            }
            cursor.close();
        } else {
            groupIds = null;
        }
        // A null cursor leaves groupIds null and falls back to the empty list, so no second query
        // runs and the answer is [].
        List ids = groupIds == null ? groups : groupIds;
        if (!ids.isEmpty()) {
            // The IN list gets one entry per collected ID, and the same IDs are bound as selection
            // arguments in the same order. The trailing conditions drop memberships in auto-add,
            // favorites, deleted or hidden groups.
            String selection = Helpers.concat("_id IN (", CollectionExtensions.joinToString(ids, ",", null, null, new ItemTransform(12), 30),
                    ") AND auto_add = 0 AND favorites = 0 AND deleted = 0 AND group_visible = 1");
            Cursor groupCursor = contentResolver.query(ContactsContract.Groups.CONTENT_URI,
                    new String[]{"_id", "title", "account_type", "account_name"}, selection,
                    (String[]) ids.toArray(new String[0]), "title");
            if (groupCursor != null) {
                try {
                    if (!groupCursor.moveToFirst()) {
                        queriedGroups = groups;
                    } else {
                        ListBuilder builder = Lists.builder();
                        do {
                            String id = CursorHelpers.getString(groupCursor, "_id");
                            if (id == null) {
                                id = "";
                            }
                            String title = CursorHelpers.getString(groupCursor, "title");
                            if (title == null) {
                                title = "";
                            }
                            String accountType = CursorHelpers.getString(groupCursor, "account_type");
                            String accountName = CursorHelpers.getString(groupCursor, "account_name");
                            AccountKey account = accountType != null && accountName != null ? new AccountKey(accountType, accountName) : null;
                            // Member counts are never computed here, so each group's count is
                            // null.
                            builder.add(new GroupInfo(id, title, account, null));
                        } while (groupCursor.moveToNext());
                        queriedGroups = Lists.build(builder);
                    }
                } catch (Throwable throwable) {
                    Closeables.closeFinally(groupCursor, throwable);
                    throw throwable;
                }
                groupCursor.close();
            }
            // When the group query returns no cursor, groups stays the empty list even though
            // membership IDs were found.
            if (queriedGroups != null) {
                groups = queriedGroups;
            }
        }
        ArrayList result = new ArrayList<>(NumberParser.sizeOrDefault(groups));
        for (Object item : groups) {
            result.add(((GroupInfo) item).toMap());
        }
        respond(messenger, result);
    }

    /**
     * Answers with one contact's map, or fails with a "not found" message when
     * ContactQueries.getContact returns null. All lookup and filtering happen in that call; this
     * method only normalises arguments.
     */
    private final void getContact(MethodCall call, RestorationMessenger messenger) {
        String id = (String) call.argument("id");
        List propertyArgs = (List) call.argument("properties");
        ArrayList propertyNames;
        if (propertyArgs != null) {
            propertyNames = new ArrayList<>();
            for (Object item : propertyArgs) {
                // Non-string property names are dropped. An absent properties argument gives the
                // empty set here, whereas getProfile falls back to
                // PropertySets.DEFAULT_PROPERTIES.
                if (!(item instanceof String)) {
                    item = null;
                }
                String property = (String) item;
                if (property != null) {
                    propertyNames.add(property);
                }
            }
        } else {
            propertyNames = null;
        }
        Set properties = propertyNames != null ? CollectionExtensions.toSet(propertyNames) : EmptySetHolder.INSTANCE;
        Map accountMap = (Map) call.argument("account");
        Object nameValue = accountMap != null ? accountMap.get("name") : null;
        String name = nameValue instanceof String ? (String) nameValue : null;
        Object typeValue = accountMap != null ? accountMap.get("type") : null;
        String type = typeValue instanceof String ? (String) typeValue : null;
        // As in listGroups, an account map with a missing or empty name or type is treated as no
        // account filter.
        AccountKey account = name != null && name.length() != 0 && type != null && type.length() != 0 ? new AccountKey(type, name) : null;
        List rawContactIdArgs = (List) call.argument("rawContactIds");
        ArrayList rawContactIds;
        if (rawContactIdArgs != null) {
            rawContactIds = new ArrayList<>();
            for (Object item : rawContactIdArgs) {
                // Non-numeric raw contact IDs are skipped, and numbers go through longValue. A
                // floating value such as 3.7 therefore becomes 3.
                if (!(item instanceof Number)) {
                    item = null;
                }
                Long rawContactId = item != null ? Long.valueOf(((Number) item).longValue()) : null;
                if (rawContactId != null) {
                    rawContactIds.add(rawContactId);
                }
            }
        } else {
            rawContactIds = null;
        }
        Boolean lookupArg = (Boolean) call.argument("lookup");
        // A missing lookup flag counts as false.
        boolean lookup = lookupArg != null ? lookupArg.booleanValue() : false;
        ContentResolver contentResolver = this.context.getContentResolver();
        ContactInfo contact = ContactQueries.getContact(contentResolver, id, properties, account, rawContactIds, lookup);
        if (contact != null) {
            respond(messenger, contact.toMap());
            return;
        }
        fail(messenger, "Contact with ID " + id + " not found");
    }

    /**
     * Answers with the group's map, or null rather than an error when findGroup returns nothing.
     * Member counting is off unless withContactCount is true.
     */
    private final void getGroup(MethodCall call, RestorationMessenger messenger) throws IOException {
        String groupId = (String) call.argument("groupId");
        boolean withContactCount = Checks.booleanArgument(call, "withContactCount", false);
        ContentResolver contentResolver = this.context.getContentResolver();
        GroupInfo group = GroupQueries.findGroup(contentResolver, groupId, withContactCount);
        respond(messenger, group != null ? group.toMap() : null);
    }

    /**
     * Answers with the description RingtoneInfo.describe builds for one ringtone URI. The
     * ringtoneUri argument must be present for Uri.parse.
     */
    private final void getRingtone(MethodCall call, RestorationMessenger messenger) throws IOException {
        Uri ringtoneUri = Uri.parse((String) call.argument("ringtoneUri"));
        // Metadata defaults to on here, while the ringtone listing in execute defaults it to off.
        boolean withMetadata = Checks.booleanArgument(call, "withMetadata", true);
        String metadata = null;
        Context context = this.context;
        Ringtone ringtone;
        String title;
        // The title is read only when metadata is wanted and RingtoneManager can build a Ringtone
        // for the URI. Otherwise it stays null.
        if (withMetadata && (ringtone = RingtoneManager.getRingtone(context, ringtoneUri)) != null) {
            title = ringtone.getTitle(context);
        } else {
            title = null;
        }
        if (withMetadata) {
            // Metadata is read separately from the title, so it can be present even when
            // getRingtone returned null.
            metadata = RingtoneInfo.readMetadata(context, ringtoneUri);
        }
        respond(messenger, RingtoneInfo.describe(context, ringtoneUri, title, metadata, withMetadata));
    }

    private final void getSimContacts(MethodCall call, RestorationMessenger messenger) throws IOException {
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri uri = Uri.parse("content://icc/adn");
        Cursor cursor = contentResolver.query(uri, new String[]{"_id", "name", "number"}, null, null, null);
        List contacts = EmptyList.INSTANCE;
        ArrayList simContacts = null;
        if (cursor != null) {
            try {
                List rows;
                if (!cursor.moveToFirst()) {
                    rows = contacts;
                } else {
                    ListBuilder builder = Lists.builder();
                    do {
                        String id = CursorHelpers.getString(cursor, "_id");
                        ContactInfo contact;
                        // A row without _id, or with both name and number empty, yields null. That
                        // null is removed by filterNotNull, so such rows never reach the response.
                        if (id != null) {
                            String name = CursorHelpers.getString(cursor, "name");
                            if (name == null) {
                                name = "";
                            }
                            String number = CursorHelpers.getString(cursor, "number");
                            if (number == null) {
                                number = "";
                            }
                            if (name.length() != 0 || number.length() != 0) {
                                // An empty name takes the number instead. A row ("", "555")
                                // becomes a contact named "555" with one mobile number "555".
                                if (name.length() == 0) {
                                    name = number;
                                }
                                // An empty number becomes null, and the contact then gets the
                                // empty list (still the shared empty instance here) instead of a
                                // phone entry.
                                if (number.length() <= 0) {
                                    number = null;
                                }
                                List phones = number != null
                                        ? Lists.listOf(new PhoneNumberInfo(number, null, new PhoneLabel("mobile"), 22))
                                        : contacts;
                                contact = new ContactInfo(id, name, phones, 32748);
                            } else {
                                contact = null;
                            }
                        } else {
                            contact = null;
                        }
                        builder.add(contact);
                    } while (cursor.moveToNext());
                    rows = Lists.build(builder);
                }
                simContacts = CollectionExtensions.filterNotNull(rows);
            } catch (Throwable throwable) {
                Closeables.closeFinally(cursor, throwable);
                throw throwable;
            }
            cursor.close();
        }
        if (simContacts != null) {
            contacts = simContacts;
        }
        ArrayList result = new ArrayList<>(NumberParser.sizeOrDefault(contacts));
        for (Object item : contacts) {
            result.add(((ContactInfo) item).toMap());
        }
        respond(messenger, result);
    }

    /**
     * Answers with the device owner's profile contact, or null when the profile has no row. It
     * builds the contact the same way contact loading elsewhere does: a main cursor row first,
     * then data rows, accounts and identifiers.
     */
    private final void getProfile(MethodCall call, RestorationMessenger messenger) throws IOException {
        List propertyArgs = (List) call.argument("properties");
        ArrayList propertyNames;
        if (propertyArgs != null) {
            propertyNames = new ArrayList<>();
            for (Object item : propertyArgs) {
                if (!(item instanceof String)) {
                    item = null;
                }
                String property = (String) item;
                if (property != null) {
                    propertyNames.add(property);
                }
            }
        } else {
            propertyNames = null;
        }
        // Without a properties argument the profile falls back to PropertySets.DEFAULT_PROPERTIES
        // rather than to the empty set.
        Set properties = propertyNames != null ? CollectionExtensions.toSet(propertyNames) : PropertySets.DEFAULT_PROPERTIES;
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri uri = ContactsContract.Profile.CONTENT_URI;
        MimeTypeSelection selection = PropertySets.selectionFor(properties);
        // When the selection can be served from the contacts table alone, no data-row query runs.
        // The thumbnail is then loaded from the row's photo_thumb_uri.
        boolean contactsTableOnly = ContactQueries.usesContactsTableOnly(selection);
        ListBuilder extraFields = PropertySets.extraFields(properties);
        LinkedHashMap builders = new LinkedHashMap<>();
        // The projection depends on both the properties and the contacts-table-only decision, so
        // it must match what ContactRowReader.read expects to find.
        Cursor cursor = contentResolver.query(uri, PropertySets.projection(properties, contactsTableOnly), null, null, null);
        String profileId;
        if (cursor != null) {
            try {
                // Only the first cursor row is read. Any further profile rows are ignored.
                if (cursor.moveToFirst()) {
                    // A row without _id is keyed by "", so later lookups in builders still find
                    // it.
                    profileId = "";
                    String id = CursorHelpers.getString(cursor, "_id");
                    if (id != null) {
                        profileId = id;
                    }
                    Object existing = builders.get(profileId);
                    if (existing == null) {
                        existing = new ContactBuilder(profileId);
                        builders.put(profileId, existing);
                    }
                    ContactBuilder builder = (ContactBuilder) existing;
                    ContactRowReader.read(cursor, properties, builder);
                    if (contactsTableOnly) {
                        ContactQueries.loadThumbnail(builder, contentResolver, CursorHelpers.getString(cursor, "photo_thumb_uri"));
                    }
                } else {
                    profileId = null;
                }
            } catch (Throwable throwable) {
                Closeables.closeFinally(cursor, throwable);
                throw throwable;
            }
            cursor.close();
        } else {
            profileId = null;
        }
        ContactInfo contact;
        if (profileId != null) {
            // Data rows are fetched only when the selection names MIME types and the contacts
            // table alone is not enough. They are merged into the same builder through the
            // builders map.
            if (!selection.mimeTypes.isEmpty() && !contactsTableOnly) {
                ContactQueries.loadDataRows(contentResolver, profileId, null, null, null, properties, extraFields, selection, builders);
            }
            ContactBuilder builder = (ContactBuilder) builders.get(profileId);
            if (builder != null) {
                // Accounts are always attached once a builder exists, while identifiers cost one
                // more query and are loaded only when requested.
                builder.accounts = RawContactHelpers.readContactAccounts(contentResolver, profileId);
                if (properties.contains("identifiers")) {
                    ContactQueries.loadIdentifiers(contentResolver, Lists.listOf(profileId), builders);
                }
                contact = builder.build(properties, contentResolver);
            } else {
                contact = null;
            }
        } else {
            contact = null;
        }
        respond(messenger, contact != null ? contact.toMap() : null);
    }

    /**
     * Answers whether the current user may block numbers. Any exception is answered as false
     * instead of failing the call.
     */
    private final void canBlockNumbers(MethodCall call, RestorationMessenger messenger) {
        try {
            respond(messenger, BlockedNumberContract.canCurrentUserBlockNumbers(this.context));
        } catch (Exception exception) {
            respond(messenger, Boolean.FALSE);
        }
    }

    /**
     * Answers directly with BlockedNumberContract.isBlocked for the given number.
     */
    private final void isNumberBlocked(MethodCall call, RestorationMessenger messenger) {
        String number = (String) call.argument("number");
        respond(messenger, BlockedNumberContract.isBlocked(this.context, number));
    }

    /**
     * Opens the system default-apps screen. FLAG_ACTIVITY_NEW_TASK lets the activity start from a
     * context that is not itself an activity. The start is posted to the inherited handler through
     * an IntentTask instead of running on the calling thread.
     */
    private final void openDefaultAppsSettings(MethodCall call, RestorationMessenger messenger) {
        Intent intent = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentTask task = new IntentTask(this, intent, messenger, 11);
        this.handler.post(task);
    }

    private final void openAppSettings(MethodCall call, RestorationMessenger messenger) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI pointing at this app's own package name makes the details screen open
        // for this app.
        intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentTask task = new IntentTask(this, intent, messenger, 12);
        this.handler.post(task);
    }

    /**
     * Removes the given contacts from one group by deleting their membership data rows. The
     * contactIds argument must be present, since it is iterated directly.
     */
    private final void removeContactsFromGroup(MethodCall call, RestorationMessenger messenger) {
        String groupId = (String) call.argument("groupId");
        Iterable contactIdArgs = (Iterable) call.argument("contactIds");
        ArrayList contactIds = new ArrayList<>();
        for (Object item : contactIdArgs) {
            // Non-string IDs are dropped before the placeholders are built, so the IN list and the
            // bound arguments stay the same length.
            String contactId = item instanceof String ? (String) item : null;
            if (contactId != null) {
                contactIds.add(contactId);
            }
        }
        ContentResolver contentResolver = this.context.getContentResolver();
        String placeholders = CollectionExtensions.joinToString(contactIds, ",", null, null, new ItemTransform(11), 30);
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String selection = Helpers.concat("mimetype = ? AND data1 = ? AND contact_id IN (", placeholders, ")");
        // The argument array is laid out as [membership MIME type, group ID, id1, id2, …]. For IDs
        // "5" and "9" it holds four strings, matching the two fixed "?" and the two in the IN
        // list.
        String[] fixedArgs = {"vnd.android.cursor.item/group_membership", groupId};
        Object[] idArgs = contactIds.toArray(new String[0]);
        int length = idArgs.length;
        Object[] allArgs = Arrays.copyOf(fixedArgs, 2 + length);
        System.arraycopy(idArgs, 0, allArgs, 2, length);
        // The number of deleted rows is not checked, so removing contacts that were not members
        // still answers null.
        contentResolver.delete(uri, selection, (String[]) allArgs);
        respond(messenger, null);
    }

    /**
     * Sets the system default sound for a type. The type argument is required and is mapped the
     * same way as in getDefaultRingtoneUri.
     */
    private final void setDefaultRingtone(MethodCall call, RestorationMessenger messenger) {
        String type = ((String) call.argument("type")).toLowerCase(Locale.ROOT);
        int ringtoneType;
        switch (type) {
            case "ringtone":
                ringtoneType = RingtoneManager.TYPE_RINGTONE;
                break;
            case "notification":
                ringtoneType = RingtoneManager.TYPE_NOTIFICATION;
                break;
            case "alarm":
                ringtoneType = RingtoneManager.TYPE_ALARM;
                break;
            default:
                ringtoneType = RingtoneManager.TYPE_ALL;
                break;
        }
        String ringtoneUri = (String) call.argument("ringtoneUri");
        // A missing ringtoneUri passes null as the new default URI.
        Uri uri = ringtoneUri != null ? Uri.parse(ringtoneUri) : null;
        RingtoneManager.setActualDefaultRingtoneUri(this.context, ringtoneType, uri);
        respond(messenger, null);
    }

    /**
     * Opens the system screen for choosing the default account for new contacts. Below API 33 it
     * fails before any intent is built.
     */
    private final void openDefaultAccountSettings(MethodCall call, RestorationMessenger messenger) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            fail(messenger, "Only available on Android 13+ (API 33+)");
            return;
        }
        Intent intent = new Intent("android.provider.action.SET_DEFAULT_ACCOUNT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentTask task = new IntentTask(this, intent, messenger, 15);
        this.handler.post(task);
    }

    /**
     * Unblocks each given number in turn. Non-string entries are skipped, and the answer is null
     * however many rows were removed.
     */
    private final void unblockNumbers(MethodCall call, RestorationMessenger messenger) {
        Iterable numberArgs = (Iterable) call.argument("numbers");
        ArrayList numbers = new ArrayList<>();
        for (Object item : numberArgs) {
            String number = item instanceof String ? (String) item : null;
            if (number != null) {
                numbers.add(number);
            }
        }
        for (Object number : numbers) {
            BlockedNumberContract.unblock(this.context, (String) number);
        }
        respond(messenger, null);
    }

    // Applies the pending update operations in chunks of 200 and clears them.
    public static final void flushBatch(Holder pendingOps, Flag failed, ContentResolver contentResolver,
            ContactsMethodHandler handler, RestorationMessenger messenger) {
        // Does nothing when no operations are pending or an earlier step already failed. A failure
        // is reported once through fail and marked in the flag, and the caller checks that flag
        // before continuing.
        if (!((List) pendingOps.value).isEmpty() && !failed.value) {
            try {
                List operations = (List) pendingOps.value;
                if (!operations.isEmpty()) {
                    // Each chunk goes to its own applyBatch call. If a later chunk throws, the
                    // chunks before it have already been submitted.
                    ArrayList chunks = CollectionExtensions.chunked(operations, 200);
                    for (Object chunk : chunks) {
                        contentResolver.applyBatch("com.android.contacts",
                                new ArrayList<ContentProviderOperation>((List<ContentProviderOperation>) chunk));
                    }
                }
            } catch (Exception exception) {
                handler.fail(messenger, "Failed to apply batch: " + exception.getMessage());
                failed.value = true;
            }
            // The pending list is replaced even after a failure, so a flush never resubmits the
            // same operations.
            pendingOps.value = new ArrayList<>();
        }
    }

    // Inserts the pending raw contacts, resolves their contact IDs, then writes the follow-up operations and photos.
    public static final void flushInsertBatch(Holder pendingOps, Flag failed, ContentResolver contentResolver,
            Holder rawIndexes, ContactsMethodHandler handler, RestorationMessenger messenger, Holder contacts,
            Holder photos, ArrayList contactIds) throws OperationApplicationException, RemoteException, IOException {
        // Skips work when nothing is pending or an earlier flush failed. Unlike flushBatch,
        // exceptions from applyBatch are not caught here and propagate to execute.
        if (!((List) pendingOps.value).isEmpty() && !failed.value) {
            List operations = (List) pendingOps.value;
            List rows = EmptyList.INSTANCE;
            List results;
            if (operations.isEmpty()) {
                results = rows;
            } else {
                // Results from every chunk are appended in order, so a position in results equals
                // that operation's position in pendingOps. With 250 operations the chunks hold 200
                // and 50, and operation 210's result sits at index 210.
                ArrayList chunks = CollectionExtensions.chunked(operations, 200);
                ArrayList collected = new ArrayList<>();
                results = collected;
                for (Object chunk : chunks) {
                    ContentProviderResult[] batchResults = contentResolver.applyBatch("com.android.contacts",
                            new ArrayList<ContentProviderOperation>((List<ContentProviderOperation>) chunk));
                    IterableHelpers.copyInto(ArrayHelpers.asList(batchResults), collected);
                }
            }
            // rawIndexes holds, for each contact in this batch, the position of the first
            // operation it added. The ID parsed from that result's URI is taken as the new raw
            // contact ID.
            Iterable indexes = (Iterable) rawIndexes.value;
            ArrayList rawContactIds = new ArrayList<>(NumberParser.sizeOrDefault(indexes));
            for (Object index : indexes) {
                Uri uri = ((ContentProviderResult) results.get(((Number) index).intValue())).uri;
                rawContactIds.add(Long.valueOf(ContentUris.parseId(uri)));
            }
            Map emptyMap = EmptyMapHolder.INSTANCE;
            Map contactIdsByRawId;
            if (rawContactIds.isEmpty()) {
                contactIdsByRawId = emptyMap;
            } else {
                Uri uri = ContactsContract.RawContacts.CONTENT_URI;
                String[] projection = {"_id", "contact_id"};
                // The IN list gets one entry per raw contact ID, with the IDs bound as string
                // arguments in the same order.
                String selection = Helpers.concat("_id IN (",
                        CollectionExtensions.joinToString(rawContactIds, ",", null, null, new ItemTransform(8), 30), ")");
                ArrayList selectionArgs = new ArrayList<>(NumberParser.sizeOrDefault(rawContactIds));
                for (Object id : rawContactIds) {
                    selectionArgs.add(String.valueOf(((Number) id).longValue()));
                }
                Cursor cursor = contentResolver.query(uri, projection, selection,
                        (String[]) selectionArgs.toArray(new String[0]), null);
                contactIdsByRawId = null;
                if (cursor != null) {
                    try {
                        // Rows missing either column become null and are filtered out. The
                        // remaining pairs form a map from raw contact ID to aggregate contact ID.
                        if (cursor.moveToFirst()) {
                            ListBuilder builder = Lists.builder();
                            do {
                                Long rawContactId = CursorHelpers.getLong(cursor, "_id");
                                ValuePair pair;
                                if (rawContactId != null) {
                                    long rawContactIdValue = rawContactId.longValue();
                                    Long contactId = CursorHelpers.getLong(cursor, "contact_id");
                                    if (contactId != null) {
                                        long contactIdValue = contactId.longValue();
                                        pair = new ValuePair(Long.valueOf(rawContactIdValue), Long.valueOf(contactIdValue));
                                    } else {
                                        pair = null;
                                    }
                                } else {
                                    pair = null;
                                }
                                builder.add(pair);
                            } while (cursor.moveToNext());
                            rows = Lists.build(builder);
                        }
                        contactIdsByRawId = MapHelpers.toMap(CollectionExtensions.filterNotNull(rows));
                    } catch (Throwable throwable) {
                        Closeables.closeFinally(cursor, throwable);
                        throw throwable;
                    }
                    cursor.close();
                }
                // A null cursor leaves the map empty, so every raw contact in the batch counts as
                // unresolved below.
                if (contactIdsByRawId == null) {
                    contactIdsByRawId = emptyMap;
                }
            }
            // Every new raw contact must map to a contact ID. On the first miss, all misses are
            // counted and reported together: three raw contacts with two unresolved give "Failed
            // to get contact IDs for 2 raw contact(s)".
            if (!rawContactIds.isEmpty()) {
                for (Object id : rawContactIds) {
                    if (!contactIdsByRawId.containsKey(((Number) id).longValue())) {
                        int missing;
                        if (rawContactIds.isEmpty()) {
                            missing = 0;
                        } else {
                            missing = 0;
                            for (Object other : rawContactIds) {
                                // The ++missing < 0 test only trips if the counter wraps past
                                // Integer.MAX_VALUE.
                                if (!contactIdsByRawId.containsKey(((Number) other).longValue()) && ++missing < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        handler.fail(messenger, "Failed to get contact IDs for " + missing + " raw contact(s)");
                        failed.value = true;
                        // Returning here skips the reset below, so the pending state stays as it
                        // is. The set flag stops any further flush in this request.
                        return;
                    }
                }
            }
            // Pairs each contact with its raw contact ID by position. This relies on execute
            // appending to insertedContacts and rawIndexes together, once per contact.
            ArrayList pairs = CollectionExtensions.zip((Iterable) contacts.value, rawContactIds);
            ArrayList followUpOps = new ArrayList<>();
            for (Object item : pairs) {
                ValuePair pair = (ValuePair) item;
                ContactInfo contact = (ContactInfo) pair.first;
                Object contactId = contactIdsByRawId.get(((Number) pair.second).longValue());
                // Builds at most one follow-up operation per contact against its aggregate contact
                // ID. Contacts for which buildContactOperation returns null add nothing.
                ContentProviderOperation operation = ContactOperations.buildContactOperation(((Number) contactId).longValue(), contact);
                if (operation != null) {
                    followUpOps.add(operation);
                }
            }
            if (!followUpOps.isEmpty()) {
                ArrayList chunks = CollectionExtensions.chunked(followUpOps, 200);
                for (Object chunk : chunks) {
                    contentResolver.applyBatch("com.android.contacts",
                            new ArrayList<ContentProviderOperation>((List<ContentProviderOperation>) chunk));
                }
            }
            // Each photo entry holds the contact's position within this batch and its bytes. The
            // position indexes rawContactIds, and the bytes are written through that raw contact's
            // display_photo file opened "rw".
            for (Object item : (Iterable) photos.value) {
                ValuePair pair = (ValuePair) item;
                int index = ((Number) pair.first).intValue();
                byte[] photoBytes = (byte[]) pair.second;
                long rawContactId = ((Number) rawContactIds.get(index)).longValue();
                AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(Uri.withAppendedPath(
                        ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId), "display_photo"), "rw");
                if (descriptor != null) {
                    try {
                        FileOutputStream stream = descriptor.createOutputStream();
                        try {
                            stream.write(photoBytes);
                        } catch (Throwable throwable) {
                            // If writing fails, the stream is closed with the throwable attached
                            // before it is rethrown. The outer block does the same for the
                            // descriptor, so neither stays open.
                            Closeables.closeFinally(stream, throwable);
                            throw throwable;
                        }
                        stream.close();
                    } catch (Throwable throwable) {
                        Closeables.closeFinally(descriptor, throwable);
                        throw throwable;
                    }
                    descriptor.close();
                }
            }
            // New contact IDs are appended as strings to the caller's list in insertion order, so
            // across batches the list follows the order of the input contacts.
            ArrayList newContactIds = new ArrayList<>(NumberParser.sizeOrDefault(rawContactIds));
            for (Object id : rawContactIds) {
                Object contactId = contactIdsByRawId.get(((Number) id).longValue());
                newContactIds.add(String.valueOf(((Number) contactId).longValue()));
            }
            contactIds.addAll(newContactIds);
            // All four holders get fresh lists, so the next batch starts its positions at zero
            // again.
            pendingOps.value = new ArrayList<>();
            rawIndexes.value = new ArrayList<>();
            photos.value = new ArrayList<>();
            contacts.value = new ArrayList<>();
        }
    }

    /**
     * Runs the branch picked by opcode. Each branch answers through respond or fail, or leaves the
     * response to the delegated method or to flush helpers that report failures themselves.
     */
    @Override
    public final void execute(MethodCall call, RestorationMessenger messenger)
            throws OperationApplicationException, RemoteException, IOException {
        // These shared defaults are reused by several branches. The update branch replaces
        // properties with the set stored in the contacts' metadata.
        List emptyList = EmptyList.INSTANCE;
        Set properties = EmptySetHolder.INSTANCE;
        Context context = this.context;
        switch (this.opcode) {
            case 0: {
                // Adds contacts to a group. An empty or all-non-string contactIds list answers
                // null without even looking up the group.
                String groupId = (String) call.argument("groupId");
                Iterable contactIdArgs = (Iterable) call.argument("contactIds");
                ArrayList contactIds = new ArrayList<>();
                for (Object item : contactIdArgs) {
                    if (!(item instanceof String)) {
                        item = null;
                    }
                    String contactId = (String) item;
                    if (contactId != null) {
                        contactIds.add(contactId);
                    }
                }
                ContentResolver contentResolver = context.getContentResolver();
                if (!contactIds.isEmpty()) {
                    // The group must exist and belong to an account, because membership rows are
                    // written only to raw contacts of that same account.
                    GroupInfo group = GroupQueries.findGroup(contentResolver, groupId, false);
                    if (group == null) {
                        Failures.raise("Group not found: ".concat(groupId));
                        return;
                    }
                    AccountKey account = group.account;
                    if (account == null) {
                        Failures.raise("Group has no account: ".concat(groupId));
                        return;
                    }
                    ArrayList operations = new ArrayList<>();
                    for (Object item : contactIds) {
                        String contactId = (String) item;
                        // Only raw contacts in the group's account are used. A contact with none
                        // there aborts the whole request before any operation is applied.
                        List rawContactIds = RawContactHelpers.rawContactIdsForAccount(account, contentResolver, contactId);
                        if (rawContactIds.isEmpty()) {
                            throw new IllegalStateException("No raw contacts found for contact: " + contactId
                                    + " matching group account: " + account.accountType + "/" + account.accountName);
                        }
                        for (Object rawId : rawContactIds) {
                            long rawContactId = ((Number) rawId).longValue();
                            ContentProviderOperation operation = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                    .withValue("raw_contact_id", rawContactId)
                                    .withValue("mimetype", "vnd.android.cursor.item/group_membership")
                                    .withValue("data1", groupId).withYieldAllowed(true).build();
                            operations.add(operation);
                        }
                    }
                    try {
                        if (!operations.isEmpty()) {
                            ArrayList chunks = CollectionExtensions.chunked(operations, 200);
                            for (Object chunk : chunks) {
                                contentResolver.applyBatch("com.android.contacts",
                                        new ArrayList<ContentProviderOperation>((List<ContentProviderOperation>) chunk));
                            }
                        }
                    } catch (OperationApplicationException exception) {
                        throw new IllegalStateException(Helpers.concat("Failed to add contacts to group: ",
                                exception.getMessage()), exception);
                    }
                }
                respond(messenger, null);
                return;
            }
            case 1: {
                // Blocks each given number, storing both the number as given and, when it can be
                // formatted, its E.164 form.
                Iterable numberArgs = (Iterable) call.argument("numbers");
                ArrayList numbers = new ArrayList<>();
                for (Object item : numberArgs) {
                    if (!(item instanceof String)) {
                        item = null;
                    }
                    String number = (String) item;
                    if (number != null) {
                        numbers.add(number);
                    }
                }
                for (Object item : numbers) {
                    String number = (String) item;
                    Object systemService = context.getSystemService("phone");
                    // A missing or unexpected phone service leaves manager null. In that case no
                    // country is found and only the original number is stored.
                    TelephonyManager manager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
                    String countryIso;
                    String e164Number;
                    // Uses the SIM country first, then falls back to the network country when the
                    // SIM has none; country codes are uppercased before E.164 formatting.
                    if (manager == null || (countryIso = manager.getSimCountryIso()) == null || countryIso.isEmpty()) {
                        countryIso = manager != null ? manager.getNetworkCountryIso() : null;
                        if (countryIso == null) {
                            e164Number = null;
                        } else {
                            // Country ISO codes are uppercased first, so a SIM code "de" is passed
                            // as "DE". formatNumberToE164 may still return null for a number it
                            // cannot format.
                            e164Number = PhoneNumberUtils.formatNumberToE164(number, countryIso.toUpperCase(Locale.ROOT));
                        }
                    } else {
                        e164Number = PhoneNumberUtils.formatNumberToE164(number, countryIso.toUpperCase(Locale.ROOT));
                    }
                    ContentValues values = new ContentValues();
                    values.put("original_number", number);
                    if (e164Number != null) {
                        values.put("e164_number", e164Number);
                    }
                    // Each number is inserted separately, and the returned URI is not checked.
                    context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
                }
                respond(messenger, null);
                return;
            }
            case 2: {
                // Creates many contacts in as few batches as the 200-operation cap allows, then
                // answers with their new contact IDs in input order.
                List contactMaps = (List) call.argument("contacts");
                ContentResolver contentResolver = context.getContentResolver();
                ArrayList contacts = new ArrayList<>(NumberParser.sizeOrDefault(contactMaps));
                for (Object map : contactMaps) {
                    contacts.add(ContactParser.parse((Map) map));
                }
                Map accountMap = (Map) call.argument("account");
                Object nameValue = accountMap != null ? accountMap.get("name") : null;
                String name = nameValue instanceof String ? (String) nameValue : null;
                Object typeValue = accountMap != null ? accountMap.get("type") : null;
                String type = typeValue instanceof String ? (String) typeValue : null;
                AccountKey account;
                if (name != null && name.length() != 0 && type != null && type.length() != 0) {
                    account = new AccountKey(type, name);
                } else {
                    account = null;
                }
                // Without a valid account argument, new contacts go to the default account. This
                // may be null when RawContactHelpers.defaultAccount finds none.
                if (account == null) {
                    account = RawContactHelpers.defaultAccount(contentResolver);
                }
                ArrayList contactIds = new ArrayList<>();
                ItemTransform transform = new ItemTransform(7);
                Holder pendingOps = new Holder();
                pendingOps.value = new ArrayList<>();
                Holder rawIndexes = new Holder();
                rawIndexes.value = new ArrayList<>();
                Holder photos = new Holder();
                photos.value = new ArrayList<>();
                Holder insertedContacts = new Holder();
                insertedContacts.value = new ArrayList<>();
                Flag failed = new Flag();
                for (Object item : contacts) {
                    ContactInfo contact = (ContactInfo) item;
                    // A failure already reported by flushInsertBatch ends the request without a
                    // second response.
                    if (failed.value) {
                        return;
                    }
                    // Operations are built for the position the contact will occupy in the pending
                    // list. That way their back-references point at the right raw contact insert
                    // inside the batch.
                    int startIndex = ((List) pendingOps.value).size();
                    ArrayList ops = ContactOperations.buildInsertOperations(contact, account, startIndex,
                            ((List) pendingOps.value).size(), transform);
                    if (!((Collection) pendingOps.value).isEmpty()) {
                        int pending = ((List) pendingOps.value).size();
                        // If the contact would push the batch over 200, the pending batch is
                        // flushed first and the operations are rebuilt for position 0. With 190
                        // pending and a contact needing 15, 205 exceeds 200, so the flush happens
                        // and the rebuilt operations start at 0.
                        if (ops.size() + pending > 200) {
                            flushInsertBatch(pendingOps, failed, contentResolver, rawIndexes, this, messenger,
                                    insertedContacts, photos, contactIds);
                            if (failed.value) {
                                return;
                            }
                            startIndex = ((List) pendingOps.value).size();
                            ops = ContactOperations.buildInsertOperations(contact, account, startIndex,
                                    ((List) pendingOps.value).size(), transform);
                        }
                    }
                    ((List) rawIndexes.value).add(Integer.valueOf(startIndex));
                    ((List) pendingOps.value).addAll(ops);
                    ((List) insertedContacts.value).add(contact);
                    PhotoData photo = contact.photo;
                    byte[] photoBytes;
                    // The full-size photo is preferred, and the thumbnail is used only when there
                    // is no full photo.
                    if (photo == null || (photoBytes = photo.fullPhoto) == null) {
                        photoBytes = photo != null ? photo.thumbnail : null;
                    }
                    if (photoBytes != null) {
                        List photoList = (List) photos.value;
                        // The stored index is the contact's position in insertedContacts.
                        // flushInsertBatch uses it to find the matching raw contact ID.
                        Integer index = ((List) insertedContacts.value).size() - 1;
                        photoList.add(new ValuePair(index, photoBytes));
                    }
                }
                // The final flush sends whatever remains. IDs are answered only when no flush
                // failed, since a failed flush has already sent its own error.
                flushInsertBatch(pendingOps, failed, contentResolver, rawIndexes, this, messenger,
                        insertedContacts, photos, contactIds);
                if (!failed.value) {
                    respond(messenger, contactIds);
                }
                return;
            }
            case 3: {
                // Creates a visible group with the given title in the given account or, failing
                // that, the default account. With no account at all, the account columns are left
                // unset.
                String name = (String) call.argument("name");
                Map accountMap = (Map) call.argument("account");
                Object nameValue = accountMap != null ? accountMap.get("name") : null;
                String accountName = nameValue instanceof String ? (String) nameValue : null;
                Object typeValue = accountMap != null ? accountMap.get("type") : null;
                String accountType = typeValue instanceof String ? (String) typeValue : null;
                AccountKey account;
                if (accountName != null && accountName.length() != 0 && accountType != null && accountType.length() != 0) {
                    account = new AccountKey(accountType, accountName);
                } else {
                    account = null;
                }
                if (account == null) {
                    account = RawContactHelpers.defaultAccount(context.getContentResolver());
                }
                ContentValues values = new ContentValues();
                values.put("title", name);
                values.put("group_visible", Integer.valueOf(1));
                if (account != null) {
                    values.put("account_type", account.accountType);
                    values.put("account_name", account.accountName);
                }
                Uri uri = context.getContentResolver().insert(ContactsContract.Groups.CONTENT_URI, values);
                GroupInfo group;
                if (uri == null) {
                    fail(messenger, "Failed to create group");
                    group = null;
                } else {
                    // The new group's ID is the last path segment of the returned URI. The group
                    // is answered with a member count of 0.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        group = new GroupInfo(lastPathSegment, name, account, 0);
                    } else {
                        fail(messenger, "Failed to get group ID");
                        group = null;
                    }
                }
                if (group != null) {
                    respond(messenger, group.toMap());
                }
                return;
            }
            case 4: {
                // Creates one contact. The same insert, follow-up and photo steps as the bulk path
                // run inline, with no batching state.
                ContactInfo contact = ContactParser.parse((Map) call.argument("contact"));
                Map accountMap = (Map) call.argument("account");
                Object nameValue = accountMap != null ? accountMap.get("name") : null;
                String name = nameValue instanceof String ? (String) nameValue : null;
                Object typeValue = accountMap != null ? accountMap.get("type") : null;
                String type = typeValue instanceof String ? (String) typeValue : null;
                AccountKey account;
                if (name != null && name.length() != 0 && type != null && type.length() != 0) {
                    account = new AccountKey(type, name);
                } else {
                    account = null;
                }
                if (account == null) {
                    account = RawContactHelpers.defaultAccount(context.getContentResolver());
                }
                // Starting index 0 and a null transform build the operations for a batch that
                // holds only this contact.
                ArrayList operations = ContactOperations.buildInsertOperations(contact, account, 0, 0, null);
                ContentResolver contentResolver = context.getContentResolver();
                List results = emptyList;
                if (!operations.isEmpty()) {
                    ArrayList chunks = CollectionExtensions.chunked(operations, 200);
                    ArrayList collected = new ArrayList<>();
                    results = collected;
                    for (Object chunk : chunks) {
                        ContentProviderResult[] batchResults = contentResolver.applyBatch("com.android.contacts",
                                new ArrayList<ContentProviderOperation>((List<ContentProviderOperation>) chunk));
                        IterableHelpers.copyInto(ArrayHelpers.asList(batchResults), collected);
                    }
                }
                // The first result belongs to the first operation, whose URI yields the raw
                // contact ID. results.get(0) requires at least one operation to have been built.
                Uri rawContactUri = ((ContentProviderResult) results.get(0)).uri;
                long rawContactId = ContentUris.parseId(rawContactUri);
                ContentResolver queryResolver = context.getContentResolver();
                // The aggregate contact ID is read back from the raw contact row. The follow-up
                // operation and the response both need it.
                Cursor cursor = queryResolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id"},
                        "_id = ?", new String[]{String.valueOf(rawContactId)}, null);
                Long contactId;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            contactId = CursorHelpers.getLong(cursor, "contact_id");
                        } else {
                            contactId = null;
                        }
                    } catch (Throwable throwable) {
                        Closeables.closeFinally(cursor, throwable);
                        throw throwable;
                    }
                    cursor.close();
                } else {
                    contactId = null;
                }
                if (contactId != null) {
                    long contactIdValue = contactId;
                    ContentProviderOperation operation = ContactOperations.buildContactOperation(contactIdValue, contact);
                    if (operation != null) {
                        ContentResolver batchResolver = context.getContentResolver();
                        // The single follow-up operation goes through the same chunked applyBatch
                        // path as multi-operation writes.
                        List single = Lists.listOf(operation);
                        if (!single.isEmpty()) {
                            ArrayList chunks = CollectionExtensions.chunked(single, 200);
                            for (Object chunk : chunks) {
                                batchResolver.applyBatch("com.android.contacts",
                                        new ArrayList<ContentProviderOperation>((List<ContentProviderOperation>) chunk));
                            }
                        }
                    }
                    PhotoData photo = contact.photo;
                    byte[] photoBytes;
                    // Photo choice follows the bulk path: the full photo first, the thumbnail as
                    // fallback.
                    if (photo == null || (photoBytes = photo.fullPhoto) == null) {
                        photoBytes = photo != null ? photo.thumbnail : null;
                    }
                    if (photoBytes != null) {
                        ContentResolver photoResolver = context.getContentResolver();
                        AssetFileDescriptor descriptor = photoResolver.openAssetFileDescriptor(Uri.withAppendedPath(
                                ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId), "display_photo"), "rw");
                        if (descriptor != null) {
                            try {
                                FileOutputStream stream = descriptor.createOutputStream();
                                try {
                                    stream.write(photoBytes);
                                } catch (Throwable throwable) {
                                    Closeables.closeFinally(stream, throwable);
                                    throw throwable;
                                }
                                stream.close();
                            } catch (Throwable throwable) {
                                Closeables.closeFinally(descriptor, throwable);
                                throw throwable;
                            }
                            descriptor.close();
                        }
                    }
                    respond(messenger, String.valueOf(contactIdValue));
                } else {
                    // If the raw contact row has no contact ID yet, the request fails. By then the
                    // raw contact and its data rows have already been inserted.
                    fail(messenger, "Failed to get contact ID after creation");
                }
                return;
            }
            case 5: {
                // Deletes contacts by deleting every raw contact whose contact_id is in the list.
                // An empty or all-non-string list answers null at once.
                Iterable idArgs = (Iterable) call.argument("ids");
                ArrayList ids = new ArrayList<>();
                for (Object item : idArgs) {
                    if (!(item instanceof String)) {
                        item = null;
                    }
                    String id = (String) item;
                    if (id != null) {
                        ids.add(id);
                    }
                }
                if (ids.isEmpty()) {
                    respond(messenger, null);
                } else {
                    ContentResolver contentResolver = context.getContentResolver();
                    try {
                        if (!ids.isEmpty()) {
                            // IDs are sent 900 at a time, which keeps each statement's bound
                            // arguments below SQLite's traditional limit of 999. For 2000 IDs that
                            // means three deletes, of 900, 900 and 200 IDs.
                            ArrayList chunks = CollectionExtensions.chunked(ids, 900);
                            for (Object chunk : chunks) {
                                Collection collection = (List) chunk;
                                String selection = "contact_id IN ("
                                        + CollectionExtensions.joinToString(collection, ",", null, null, new ItemTransform(10), 30) + ")";
                                contentResolver.delete(ContactsContract.RawContacts.CONTENT_URI, selection,
                                        (String[]) collection.toArray(new String[0]));
                            }
                        }
                        respond(messenger, null);
                    } catch (Exception exception) {
                        fail(messenger, "Failed to delete contacts: " + exception.getMessage());
                    }
                }
                return;
            }
            case 6: {
                // Deletes a group by numeric ID. A non-numeric ID fails before any query, and zero
                // deleted rows is reported as not found.
                Long groupId = NumberParser.parseLongOrNull((String) call.argument("groupId"));
                if (groupId != null) {
                    long groupIdValue = groupId;
                    Uri uri = ContentUris.withAppendedId(ContactsContract.Groups.CONTENT_URI, groupIdValue);
                    if (context.getContentResolver().delete(uri, null, null) == 0) {
                        fail(messenger, "Group not found or could not be deleted");
                    } else {
                        respond(messenger, null);
                    }
                } else {
                    fail(messenger, "Invalid group ID format");
                }
                return;
            }
            case 7: {
                // Deletes a contact through its URI under the Contacts table. The number of
                // deleted rows is not checked, so an unknown ID still answers null.
                String id = (String) call.argument("id");
                context.getContentResolver()
                        .delete(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id), null, null);
                respond(messenger, null);
                return;
            }
            case 8: {
                // Answers with every blocked number, carrying both the stored number and its E.164
                // form.
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
                Cursor cursor = contentResolver.query(uri, new String[]{"original_number", "e164_number"}, null,
                        null, null);
                ArrayList blockedNumbers;
                if (cursor != null) {
                    try {
                        List rows;
                        if (!cursor.moveToFirst()) {
                            rows = emptyList;
                        } else {
                            ListBuilder builder = Lists.builder();
                            do {
                                String originalNumber = CursorHelpers.getString(cursor, "original_number");
                                String e164Number = CursorHelpers.getString(cursor, "e164_number");
                                // Rows with neither column are turned into null and filtered out
                                // below.
                                if (originalNumber == null && e164Number == null) {
                                    builder.add(null);
                                } else {
                                    // The number shown falls back from the original form to the
                                    // E.164 form, then to "". A row (null, "+15550100") is listed
                                    // as "+15550100".
                                    String number = originalNumber == null ? (e164Number == null ? "" : e164Number) : originalNumber;
                                    builder.add(new PhoneNumberInfo(number, e164Number, null, 28));
                                }
                            } while (cursor.moveToNext());
                            rows = Lists.build(builder);
                        }
                        blockedNumbers = CollectionExtensions.filterNotNull(rows);
                    } catch (Throwable throwable) {
                        Closeables.closeFinally(cursor, throwable);
                        throw throwable;
                    }
                    cursor.close();
                } else {
                    blockedNumbers = null;
                }
                List numbers = blockedNumbers != null ? blockedNumbers : emptyList;
                ArrayList result = new ArrayList<>(NumberParser.sizeOrDefault(numbers));
                for (Object item : numbers) {
                    result.add(((PhoneNumberInfo) item).toMap());
                }
                respond(messenger, result);
                return;
            }
            case 9: {
                // Lists contacts. All filtering, account limiting and the optional limit are left
                // to ContactQueries.getContacts.
                List propertyArgs = (List) call.argument("properties");
                ArrayList propertyNames;
                if (propertyArgs != null) {
                    propertyNames = new ArrayList<>();
                    for (Object item : propertyArgs) {
                        if (!(item instanceof String)) {
                            item = null;
                        }
                        String property = (String) item;
                        if (property != null) {
                            propertyNames.add(property);
                        }
                    }
                } else {
                    propertyNames = null;
                }
                // An absent properties argument passes the empty set, unlike getProfile's default
                // set.
                Set requestedProperties = propertyNames != null ? CollectionExtensions.toSet(propertyNames) : properties;
                Map filter = (Map) call.argument("filter");
                Map accountMap = (Map) call.argument("account");
                Object nameValue = accountMap != null ? accountMap.get("name") : null;
                String name = nameValue instanceof String ? (String) nameValue : null;
                Object typeValue = accountMap != null ? accountMap.get("type") : null;
                String type = typeValue instanceof String ? (String) typeValue : null;
                AccountKey account = name != null && name.length() != 0 && type != null && type.length() != 0 ? new AccountKey(type, name) : null;
                // A null limit is passed through unchanged.
                Integer limit = (Integer) call.argument("limit");
                ContentResolver contentResolver = context.getContentResolver();
                Iterable contacts = ContactQueries.getContacts(contentResolver, requestedProperties, filter, account, limit);
                ArrayList result = new ArrayList<>(NumberParser.sizeOrDefault(contacts));
                for (Object item : contacts) {
                    result.add(((ContactInfo) item).toMap());
                }
                respond(messenger, result);
                return;
            }
            case 10:
                listGroups(call, messenger);
                return;
            case 11: {
                // Lists available ringtones. Unlike the single-ringtone lookups, the type argument
                // is optional here and a missing one means TYPE_ALL.
                String type = (String) call.argument("type");
                String lowerType;
                if (type != null) {
                    lowerType = type.toLowerCase(Locale.ROOT);
                } else {
                    lowerType = null;
                }
                int ringtoneType;
                if (lowerType != null) {
                    switch (lowerType) {
                        case "ringtone":
                            ringtoneType = RingtoneManager.TYPE_RINGTONE;
                            break;
                        case "notification":
                            ringtoneType = RingtoneManager.TYPE_NOTIFICATION;
                            break;
                        case "alarm":
                            ringtoneType = RingtoneManager.TYPE_ALARM;
                            break;
                        default:
                            ringtoneType = RingtoneManager.TYPE_ALL;
                            break;
                    }
                } else {
                    ringtoneType = RingtoneManager.TYPE_ALL;
                }
                // Metadata is off by default here, so the listing stays cheap unless it is asked
                // for.
                boolean withMetadata = Checks.booleanArgument(call, "withMetadata", false);
                RingtoneManager manager = new RingtoneManager(context);
                manager.setType(ringtoneType);
                ArrayList ringtones = new ArrayList<>();
                Cursor cursor = manager.getCursor();
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            // The URI column holds the collection URI, to which the item ID is appended.
                            Uri uri = ContentUris.withAppendedId(Uri.parse(cursor.getString(RingtoneManager.URI_COLUMN_INDEX)),
                                    cursor.getLong(RingtoneManager.ID_COLUMN_INDEX));
                            // With metadata on, the title comes from the cursor's title column
                            // rather than from building a Ringtone for each row.
                            String title = withMetadata ? cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX) : null;
                            String metadata;
                            if (withMetadata) {
                                metadata = RingtoneInfo.readMetadata(context, uri);
                            } else {
                                metadata = null;
                            }
                            ringtones.add(RingtoneInfo.describe(context, uri, title, metadata, withMetadata));
                        }
                    } catch (Throwable throwable) {
                        Closeables.closeFinally(cursor, throwable);
                        throw throwable;
                    }
                    cursor.close();
                }
                respond(messenger, ringtones);
                return;
            }
            // The remaining opcodes delegate to the private methods above, and each of those
            // answers the messenger itself.
            case 12:
                getAccounts(call, messenger);
                return;
            case 13:
                getDefaultAccount(call, messenger);
                return;
            case 14:
                getDefaultRingtoneUri(call, messenger);
                return;
            case 15:
                getContactGroups(call, messenger);
                return;
            case 16:
                getGroup(call, messenger);
                return;
            case 17:
                getRingtone(call, messenger);
                return;
            case 18:
                getSimContacts(call, messenger);
                return;
            case 19:
                getContact(call, messenger);
                return;
            case 20:
                getProfile(call, messenger);
                return;
            case 21:
                canBlockNumbers(call, messenger);
                return;
            case 22:
                isNumberBlocked(call, messenger);
                return;
            case 23:
                openDefaultAppsSettings(call, messenger);
                return;
            case 24:
                openAppSettings(call, messenger);
                return;
            case 25:
                removeContactsFromGroup(call, messenger);
                return;
            case 26:
                setDefaultRingtone(call, messenger);
                return;
            case 27:
                openDefaultAccountSettings(call, messenger);
                return;
            case 28:
                unblockNumbers(call, messenger);
                return;
            default: {
                // Updates existing contacts. Each must carry metadata from an earlier fetch, and
                // all must share the same non-empty property set, which decides which fields are
                // compared and written.
                List contactMaps = (List) call.argument("contacts");
                ContentResolver contentResolver = context.getContentResolver();
                ArrayList contacts = new ArrayList<>(NumberParser.sizeOrDefault(contactMaps));
                for (Object map : contactMaps) {
                    contacts.add(ContactParser.parse((Map) map));
                }
                ArrayList contactIds = new ArrayList<>();
                // Contacts without an ID are left out of contactIds. If none has an ID, the call
                // answers null without writing anything.
                for (Object item : contacts) {
                    String id = ((ContactInfo) item).id;
                    if (id != null) {
                        contactIds.add(id);
                    }
                }
                if (contactIds.isEmpty()) {
                    respond(messenger, null);
                } else {
                    if (!contacts.isEmpty()) {
                        // The first contact's metadata sets the property set for the whole
                        // request. Every other contact must match it exactly.
                        ContactInfo first = (ContactInfo) CollectionExtensions.first(contacts);
                        ContactMetadata metadata = first.metadata;
                        if (metadata == null) {
                            Failures.raise("Contact must have metadata. Contact must be fetched using getContact() or getAllContacts() before updating.");
                            return;
                        }
                        properties = metadata.properties;
                        if (properties.isEmpty()) {
                            Failures.raise("Contact metadata contains no properties. Contact must be fetched with at least one property before updating.");
                            return;
                        }
                        // rest skips the first contact, which was checked above. Any contact with
                        // missing metadata, an empty set or a different set stops the request
                        // through Failures.raise.
                        for (Object item : CollectionExtensions.rest(contacts)) {
                            ContactInfo other = (ContactInfo) item;
                            ContactMetadata otherMetadata = other.metadata;
                            if (otherMetadata != null) {
                                Set otherProperties = otherMetadata.properties;
                                if (!otherProperties.isEmpty()) {
                                    if (otherProperties.equals(properties)) {
                                        continue;
                                    }
                                    Failures.raise("All contacts must have the same set of properties in metadata. All contacts must be fetched with the same properties parameter.");
                                    return;
                                }
                                Failures.raise("Contact metadata contains no properties. Contact must be fetched with at least one property before updating.");
                                return;
                            }
                            Failures.raise("Contact must have metadata. Contact must be fetched using getContact() or getAllContacts() before updating.");
                            return;
                        }
                    }
                    Map existingContacts = EmptyMapHolder.INSTANCE;
                    Map rawIdsByContact;
                    if (contactIds.isEmpty()) {
                        rawIdsByContact = existingContacts;
                    } else {
                        LinkedHashMap collected = new LinkedHashMap<>();
                        rawIdsByContact = collected;
                        for (Object id : contactIds) {
                            // Every ID is seeded with an empty list before loading. IDs the loader
                            // finds no raw contacts for therefore still have an entry, and they
                            // show up below as having none.
                            rawIdsByContact.put((String) id, new ArrayList<>());
                        }
                        RawContactLoader loader = new RawContactLoader(contentResolver, collected, 1);
                        if (!contactIds.isEmpty()) {
                            // RawContactLoader receives the IDs 900 at a time, matching the chunk
                            // size used for deletes.
                            ArrayList chunks = CollectionExtensions.chunked(contactIds, 900);
                            for (Object chunk : chunks) {
                                loader.accept(chunk);
                            }
                        }
                    }
                    // Every contact must have at least one raw contact. For example, IDs 4 and 7
                    // with none fail with "No raw contacts found for contact(s): 4, 7".
                    ArrayList withoutRawContacts = new ArrayList<>();
                    for (Object item : contactIds) {
                        String id = (String) item;
                        if (rawIdsByContact.containsKey(id)) {
                            Object rawIds = rawIdsByContact.get(id);
                            if (!((List) rawIds).isEmpty()) {
                                continue;
                            }
                        }
                        withoutRawContacts.add(item);
                    }
                    if (!withoutRawContacts.isEmpty()) {
                        fail(messenger, "No raw contacts found for contact(s): "
                                .concat(CollectionExtensions.joinToString(withoutRawContacts, ", ", null, null, null, 62)));
                    } else {
                        if (!contactIds.isEmpty()) {
                            LinkedHashMap loadedContacts = new LinkedHashMap<>();
                            // The current state of each contact is loaded with the same property
                            // selection used for the update. The new values can then be compared
                            // with what is stored.
                            MimeTypeSelection selection = PropertySets.selectionFor(properties);
                            boolean contactsTableOnly = ContactQueries.usesContactsTableOnly(selection);
                            ListBuilder extraFields = PropertySets.extraFields(properties);
                            LinkedHashMap contactRows = ContactQueries.queryContactRows(contentResolver, contactIds, properties, contactsTableOnly);
                            // When no contact rows come back, existingContacts stays the empty
                            // map, and every ID is then reported as not found.
                            if (!contactRows.isEmpty()) {
                                ContactChunkLoader loader = new ContactChunkLoader(selection, contactsTableOnly, contentResolver,
                                        properties, extraFields, contactRows, rawIdsByContact, loadedContacts);
                                if (!contactIds.isEmpty()) {
                                    ArrayList chunks = CollectionExtensions.chunked(contactIds, 900);
                                    for (Object chunk : chunks) {
                                        loader.accept(chunk);
                                    }
                                }
                                existingContacts = loadedContacts;
                            }
                        }
                        // Every requested contact must have loaded. Otherwise nothing is written
                        // and the missing IDs are listed in the failure.
                        ArrayList notFound = new ArrayList<>();
                        for (Object item : contactIds) {
                            if (!existingContacts.containsKey((String) item)) {
                                notFound.add(item);
                            }
                        }
                        if (notFound.isEmpty()) {
                            Holder pendingOps = new Holder();
                            pendingOps.value = new ArrayList<>();
                            ArrayList photoUpdates = new ArrayList<>();
                            ArrayList photoRemovals = new ArrayList<>();
                            Flag failed = new Flag();
                            // The default account is looked up once and handed to every raw
                            // contact resolution instead of being queried per contact.
                            AccountKey defaultAccount = RawContactHelpers.defaultAccount(contentResolver);
                            for (Object item : contacts) {
                                ContactInfo contact = (ContactInfo) item;
                                if (failed.value) {
                                    return;
                                }
                                String contactId = contact.id;
                                // Contacts without an ID were left out of the checks above, so
                                // they are caught here. Operations already queued for earlier
                                // contacts are not applied.
                                if (contactId == null) {
                                    fail(messenger, "Contact ID is required for update");
                                    failed.value = true;
                                    return;
                                }
                                List rawIds = (List) rawIdsByContact.get(contactId);
                                ContactInfo current = (ContactInfo) existingContacts.get(contactId);
                                // Chooses the raw contact that receives this contact's changes.
                                // Its ID is also where a new photo is written.
                                long rawContactId = RawContactHelpers.resolveRawContactId(contentResolver, current, contactId, rawIds,
                                        new AccountCallback(14, defaultAccount));
                                // Builds the operations for the listed properties, with the
                                // contact's current state and its new state both passed in.
                                ArrayList ops = ContactOperations.buildUpdateOperations(contentResolver, current, contact, properties, rawContactId);
                                if (!((Collection) pendingOps.value).isEmpty()) {
                                    int pending = ((List) pendingOps.value).size();
                                    // The same 200-operation cap as the insert path. Update
                                    // operations are not rebuilt after a flush, since they are
                                    // built without batch positions.
                                    if (ops.size() + pending > 200) {
                                        flushBatch(pendingOps, failed, contentResolver, this, messenger);
                                        if (failed.value) {
                                            return;
                                        }
                                    }
                                }
                                ((List) pendingOps.value).addAll(ops);
                                PhotoData photo = contact.photo;
                                byte[] photoBytes;
                                // A new photo is chosen with the same precedence as on insert: the
                                // full photo first, then the thumbnail.
                                if (photo == null || (photoBytes = photo.fullPhoto) == null) {
                                    photoBytes = photo != null ? photo.thumbnail : null;
                                }
                                if (photoBytes != null) {
                                    photoUpdates.add(new ValuePair(Long.valueOf(rawContactId), photoBytes));
                                } else {
                                    // With no new photo, a photo the contact already has is queued
                                    // for removal. Long.parseLong requires the contact ID to be
                                    // numeric here.
                                    PhotoData currentPhoto = current.photo;
                                    if ((currentPhoto != null ? currentPhoto.thumbnail : null) != null
                                            || (currentPhoto != null ? currentPhoto.fullPhoto : null) != null) {
                                        photoRemovals.add(new ValuePair(Long.valueOf(Long.parseLong(contactId)), rawIds));
                                    }
                                }
                            }
                            // All data operations are applied before any photo is written or
                            // removed. A failure at this point stops the request before photo
                            // changes.
                            flushBatch(pendingOps, failed, contentResolver, this, messenger);
                            if (failed.value) {
                                return;
                            }
                            for (Object item : photoUpdates) {
                                ValuePair pair = (ValuePair) item;
                                long rawContactId = ((Number) pair.first).longValue();
                                byte[] photoBytes = (byte[]) pair.second;
                                AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(Uri.withAppendedPath(
                                        ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId), "display_photo"), "rw");
                                if (descriptor != null) {
                                    try {
                                        FileOutputStream stream = descriptor.createOutputStream();
                                        try {
                                            stream.write(photoBytes);
                                        } catch (Throwable throwable) {
                                            Closeables.closeFinally(stream, throwable);
                                            throw throwable;
                                        }
                                        stream.close();
                                    } catch (Throwable throwable) {
                                        Closeables.closeFinally(descriptor, throwable);
                                        throw throwable;
                                    }
                                    descriptor.close();
                                }
                            }
                            // Removals run after all photo writes and act on every raw contact of
                            // the contact, not only the one that was updated.
                            for (Object item : photoRemovals) {
                                ValuePair pair = (ValuePair) item;
                                PhotoCleaner.removePhotos(contentResolver, ((Number) pair.first).longValue(), (List) pair.second);
                            }
                            respond(messenger, null);
                            return;
                        }
                        // Answered only when some contacts failed to load, listing their IDs
                        // separated by ", ".
                        fail(messenger, "Contact(s) not found: "
                                .concat(CollectionExtensions.joinToString(notFound, ", ", null, null, null, 62)));
                    }
                }
                return;
            }
        }
    }
}
