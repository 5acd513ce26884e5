/*
 * Robolectric tests that call ContactsLoader.invokeSuspend directly, with the branch chosen by
 * each constructor. The last int argument selects the job: 0 adds the contact ids of raw contacts
 * in an account to a set, 1 adds their raw contact ids to a list, 2 posts a source value and
 * completes or fails a PendingResult, and 3 passes a key and a context to a handler. The
 * constructor that takes a state and an event deals with a StatusException passed in as the
 * result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class ContactsLoaderTest {
    /**
     * Inserts a raw contact in the given account, then queries it back to read the contact it was
     * joined to, and returns the raw id and the contact id in that order.
     */
    private static long[] rawContact(ContentResolver resolver, String type, String name) {
        ContentValues values = new ContentValues();
        values.put("account_type", type);
        values.put("account_name", name);
        long id = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values));
        try (Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id"}, "_id = ?",
                new String[]{String.valueOf(id)}, null)) {
            cursor.moveToFirst();
            return new long[]{id, cursor.getLong(0)};
        }
    }

    @Test
    public void accountQueriesCollectContactAndRawContactIds() {
        new Dart(line -> { });
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        long[] first = rawContact(resolver, "t", "ann");
        long[] second = rawContact(resolver, "t", "ann");
        long[] other = rawContact(resolver, "t", "bob");
        // The input ids include bob's contact, in the order first, bob, second.
        List<String> ids = Arrays.asList(String.valueOf(first[1]), String.valueOf(other[1]), String.valueOf(second[1]));
        LinkedHashSet<Object> contactIds = new LinkedHashSet<>();
        // Mode 0 keeps only contacts with a raw contact in t/ann, adds them to the set in input
        // order, and returns Unit.
        assertSame(Unit.INSTANCE, new ContactsLoader(new AccountKey("t", "ann"), resolver, contactIds, 0).invokeSuspend(ids));
        assertEquals(new LinkedHashSet<>(Arrays.asList(String.valueOf(first[1]), String.valueOf(second[1]))), contactIds);
        ArrayList<Object> rawIds = new ArrayList<>();
        // Mode 1 adds the raw contact ids, as longs, instead of contact ids.
        new ContactsLoader(new AccountKey("t", "ann"), resolver, rawIds, 1).invokeSuspend(ids);
        assertEquals(Arrays.asList(first[0], second[0]), rawIds);
    }

    @Test
    public void completionsPassResultsOnAndRetryStatusThree() throws Exception {
        ContactsSource source = new ContactsSource();
        source.value = "now";
        List<Object> posted = new ArrayList<>();
        PendingResult done = new PendingResult();
        // A null result posts the source's value and completes the pending result with Unit.
        new ContactsLoader(source, done, (ValueSink) posted::add, 2).invokeSuspend(null);
        assertEquals(Arrays.asList("now"), posted);
        assertSame(Unit.INSTANCE, done.get());
        PendingResult cancelled = new PendingResult();
        // A CancellationException leaves the pending result completed exceptionally.
        new ContactsLoader(source, cancelled, (ValueSink) posted::add, 2).invokeSuspend(new CancellationException());
        assertTrue(cancelled.isCompletedExceptionally());
        PendingResult failed = new PendingResult();
        // Any other throwable becomes the cause of the ExecutionException that get throws.
        new ContactsLoader(source, failed, (ValueSink) posted::add, 2).invokeSuspend(new IllegalStateException("x"));
        try {
            failed.get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("x", e.getCause().getMessage());
        }
        // Neither failure posted anything, so only the first success's value is in the list.
        assertEquals(1, posted.size());

        Context context = RuntimeEnvironment.getApplication();
        HandlerKey key = new HandlerKey();
        Object[] handled = new Object[2];
        // Mode 3 passes the handler its key and a data object whose context is the one given.
        new ContactsLoader((ContextHandler) (k, data) -> {
            handled[0] = k;
            handled[1] = data.context;
        }, key, context, 3).invokeSuspend(null);
        assertSame(key, handled[0]);
        assertSame(context, handled[1]);

        // An empty-context job from CoroutineJobTest gives the state a scope to run in.
        CoroutineJob scope = new CoroutineJobTest.Job(CoroutineContext.EMPTY, true);
        ContactsState state = new ContactsState(new ScopeOwner(scope), posted::add);
        Event2 event = new Event2();
        // Status 3 is handled by posting the event, which lands second in the list.
        new ContactsLoader(state, source, null, event).invokeSuspend(new StatusException(3));
        assertSame(event, posted.get(1));
        StatusException other = new StatusException(4);
        // Any other status is thrown again as the same instance.
        try {
            new ContactsLoader(state, source, null, event).invokeSuspend(other);
            fail();
        } catch (Exception expected) {
            assertSame(other, expected);
        }
        // A null result returns Unit and posts nothing more.
        assertSame(Unit.INSTANCE, new ContactsLoader(state, source, null, event).invokeSuspend(null));
        assertFalse(posted.size() > 2);
    }
}
