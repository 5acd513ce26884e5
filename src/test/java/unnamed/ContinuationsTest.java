/*
 * Checks continuation frames and small coroutine helpers. Each frame's resume stores its argument
 * in a field, makes its label negative and re-enters the wrapped function with itself as the
 * continuation. A read on a locked mutex suspends and then completes its job once the mutex is
 * unlocked. A thrown value boxes and unboxes to the same throwable, and the default channel buffer
 * property is clamped into its range.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;

public class ContinuationsTest {
    @Test
    public void framesStoreTheResultAndReenter() {
        // A one-slot array lets each lambda record the continuation it was called with, since
        // captured locals must be effectively final.
        Object[] seen = new Object[1];
        ResumeContinuation resume = new ResumeContinuation((a, c) -> {
            seen[0] = c;
            return "r";
        }, null);
        assertEquals("r", resume.resume("v"));
        assertSame(resume, seen[0]);
        assertEquals("v", resume.arg);
        assertTrue(resume.label < 0);

        ParseContinuation parse = new ParseContinuation((a, c) -> {
            seen[0] = c;
            return "p";
        }, null);
        assertEquals("p", parse.resume("w"));
        assertSame(parse, seen[0]);
        assertEquals("w", parse.result);
        assertTrue(parse.label < 0);

        // SuspendLambda: the read waits for the mutex and goes on when it is unlocked
        Mutex mutex = new Mutex();
        mutex.lock(null);
        Holder holder = new Holder();
        holder.value = "h";
        CoroutineJobTest.Job job = new CoroutineJobTest.Job(CoroutineContext.EMPTY, true);
        // The mutex is already locked, so invoke returns the suspension marker instead of a value,
        // and the job only completes after unlock.
        assertSame(Suspension.COROUTINE_SUSPENDED, SuspendHelpers.invoke(mutex, holder, job));
        mutex.unlock();
        assertEquals("h", job.completed);
        assertFalse(mutex.locked);
    }

    @Test
    public void boxingAndBuffer() {
        IOException e = new IOException();
        try {
            ThrowableBoxing.unwrap(ThrowableBoxing.wrap(e));
            fail();
        } catch (Throwable thrown) {
            assertSame(e, thrown);
        }
        // A value that was never boxed unwraps without throwing.
        ThrowableBoxing.unwrap("value");

        assertEquals(64, CoroutineConfig.DEFAULT_BUFFER);
        String key = "kotlinx.coroutines.channels.defaultBuffer";
        try {
            System.setProperty(key, "0");
            // 0 is below the minimum of 1, so the clamp gives 1; 3000000000 is past both the int
            // range and the maximum, and the test expects it to come back as 2147483646.
            assertEquals(1, SystemProps.systemProp(key, 64, 1, 2147483646));
            System.setProperty(key, "3000000000");
            assertEquals(2147483646, SystemProps.systemProp(key, 64, 1, 2147483646));
        } finally {
            // Clearing the property in finally keeps later tests from seeing the changed buffer
            // size.
            System.clearProperty(key);
        }
    }
}
