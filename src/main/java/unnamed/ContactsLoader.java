/*
 * Runs one of five small callbacks chosen by an integer tag, each reading its inputs from three
 * untyped argument slots and the passed result. Tags 0 and 1 query raw contacts of one account,
 * restricted to the contact ids in the result, and add the matching contact ids or raw row ids to
 * a collection the caller owns. Tag 2 forwards a completion outcome to a pending result, tag 3
 * hands context data to a handler, and the default tag retries on one status failure. Any
 * throwable escapes through rethrow without a declared checked exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class ContactsLoader implements Task {
    public final int tag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    // The tag selects which callback this instance runs
    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            List empty = EmptyList.INSTANCE;
            List found = null;
            switch (this.tag) {
                case 0: {
                    // The selection is joined as "account_type = ? AND account_name = ? AND
                    // contact_id IN (…)", with arguments ordered type, name, then each id; for ids
                    // ["7", "9"] the arguments are [type, name, "7", "9"].
                    String[] accountArgs = new String[2];
                    AccountKey account = (AccountKey) this.arg1;
                    ContentResolver resolver = (ContentResolver) this.arg2;
                    Set contactIds = (LinkedHashSet) this.arg3;
                    String[] clauses = new String[3];
                    clauses[0] = "account_type = ?";
                    clauses[1] = "account_name = ?";
                    // Every element of the result must be a String, because the arguments are
                    // copied into a String[] and any other element type makes toArray throw
                    // ArrayStoreException.
                    List ids = (List) result;
                    clauses[2] = Helpers.concat("contact_id IN (",
                            CollectionExtensions.joinToString(ids, ",", null, null, new ItemTransform(2), 30), ")");
                    ArrayList selection = Lists.arrayListOf(clauses);
                    accountArgs[0] = account.accountType;
                    accountArgs[1] = account.accountName;
                    ArrayList selectionArgs = Lists.arrayListOf(accountArgs);
                    selectionArgs.addAll(ids);
                    Uri uri = ContactsContract.RawContacts.CONTENT_URI;
                    Cursor cursor = resolver.query(uri, new String[]{"contact_id"},
                            CollectionExtensions.joinToString(selection, " AND ", null, null, null, 62),
                            (String[]) selectionArgs.toArray(new String[0]), null);
                    // A null cursor leaves found as null, so the empty list is added and the
                    // target set is unchanged.
                    if (cursor != null) {
                        try {
                            List rows;
                            // A cursor with no rows yields the shared empty list instead of a
                            // built one.
                            if (!cursor.moveToFirst()) {
                                rows = empty;
                            } else {
                                ListBuilder builder = Lists.builder();
                                do {
                                    builder.add(CursorHelpers.getString(cursor, "contact_id"));
                                } while (cursor.moveToNext());
                                rows = Lists.build(builder);
                            }
                            // Null ids are dropped and duplicates collapsed through a set before
                            // copying into a list; for example, rows ["4", null, "4"] become
                            // ["4"].
                            found = new ArrayList(CollectionExtensions.toSet(CollectionExtensions.filterNotNull(rows)));
                        } catch (Throwable e) {
                            // Closes the cursor with the pending error attached and rethrows; the
                            // normal path closes it after the try.
                            Closeables.closeFinally(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                    contactIds.addAll(found != null ? found : empty);
                    return Unit.INSTANCE;
                }
                // Uses the same account and id filter as tag 0, but reads the raw row _id column
                // as longs, drops only nulls and keeps duplicates.
                case 1: {
                    String[] accountArgs = new String[2];
                    AccountKey account = (AccountKey) this.arg1;
                    ContentResolver resolver = (ContentResolver) this.arg2;
                    ArrayList rawContactIds = (ArrayList) this.arg3;
                    String[] clauses = new String[3];
                    clauses[0] = "account_type = ?";
                    clauses[1] = "account_name = ?";
                    List ids = (List) result;
                    clauses[2] = Helpers.concat("contact_id IN (",
                            CollectionExtensions.joinToString(ids, ",", null, null, new ItemTransform(0), 30), ")");
                    ArrayList selection = Lists.arrayListOf(clauses);
                    accountArgs[0] = account.accountType;
                    accountArgs[1] = account.accountName;
                    ArrayList selectionArgs = Lists.arrayListOf(accountArgs);
                    selectionArgs.addAll(ids);
                    Uri uri = ContactsContract.RawContacts.CONTENT_URI;
                    Cursor cursor = resolver.query(uri, new String[]{"_id"},
                            CollectionExtensions.joinToString(selection, " AND ", null, null, null, 62),
                            (String[]) selectionArgs.toArray(new String[0]), null);
                    if (cursor != null) {
                        try {
                            List rows;
                            if (!cursor.moveToFirst()) {
                                rows = empty;
                            } else {
                                ListBuilder builder = Lists.builder();
                                do {
                                    builder.add(CursorHelpers.getLong(cursor, "_id"));
                                } while (cursor.moveToNext());
                                rows = Lists.build(builder);
                            }
                            found = CollectionExtensions.filterNotNull(rows);
                        } catch (Throwable e) {
                            Closeables.closeFinally(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                    rawContactIds.addAll(found != null ? found : empty);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ContactsSource source = (ContactsSource) this.arg1;
                    PendingResult pending = (PendingResult) this.arg2;
                    ValueSink sink = (ValueSink) this.arg3;
                    Throwable throwable = (Throwable) result;
                    if (throwable != null) {
                        // Cancellation is passed on as a cancel; every other failure completes the
                        // pending result exceptionally, and a null throwable means success.
                        if (throwable instanceof CancellationException) {
                            pending.cancel((CancellationException) throwable);
                        } else {
                            pending.completeExceptionally(throwable);
                        }
                    } else {
                        // The sink receives the source's current value before the pending result
                        // completes.
                        sink.post(source.current());
                        pending.complete(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ContextHandler handler = (ContextHandler) this.arg1;
                    HandlerKey key = (HandlerKey) this.arg2;
                    Context context = (Context) this.arg3;
                    // The result is cast to Void, so it is null here and this branch returns null
                    // rather than Unit.
                    Void nothing = (Void) result;
                    handler.handle(key, ContextData.from(context));
                    return nothing;
                }
                default: {
                    ContactsState state = (ContactsState) this.arg1;
                    Event2 event = (Event2) this.arg3;
                    Throwable throwable = (Throwable) result;
                    // Only a StatusException with status 3 leads to a retry launch; any other
                    // throwable is passed on, and null (success) is ignored.
                    if (!(throwable instanceof StatusException) || ((StatusException) throwable).status != 3) {
                        if (throwable != null) {
                            throw throwable;
                        }
                        return Unit.INSTANCE;
                    }
                    Coroutines.launch(state.service.scope, null, new RetryBlock(state, event, null, null), 3);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Argument types depend on the tag: for 0 and 1 an AccountKey, a ContentResolver and the
     * target collection; for 2 a ContactsSource, a PendingResult and a ValueSink; for 3 a
     * ContextHandler, a HandlerKey and a Context.
     */
    public ContactsLoader(final Object arg1, final Object arg2, final Object arg3, final int tag) {
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Builds the tag 4 instance run by the default branch, which reads only the state in arg1 and
     * the event in arg3.
     */
    public ContactsLoader(ContactsState state, ContactsSource source, ListenerConfig config, Event2 event) {
        this.tag = 4;
        this.arg1 = state;
        this.arg2 = source;
        this.arg3 = event;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
