/*
 * Checks that DispatchRunnable acts on what its constructor was given: a thread priority with a
 * task, an int callback with a value, a system UI listener whose visibility value becomes a
 * platform channel call, and a GATT event handler that completes or fails the connection's pending
 * RSSI read.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Process;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CompletionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void priorityCallbackAndSystemUi() {
        // A one-slot array lets the lambdas write a result back.
        int[] got = {0};
        // The task reads the thread priority, which shows that run applied 10 before calling it.
        new DispatchRunnable(10, () -> got[0] = Process.getThreadPriority(Process.myTid())).run();
        assertEquals(10, got[0]);
        new DispatchRunnable((IntCallback) value -> got[0] = value, 7, 2).run();
        assertEquals(7, got[0]);

        // The messenger decodes each call sent through it, so the test can check the method name
        // and the arguments.
        ArrayList<MethodCall> sent = new ArrayList<>();
        BinaryMessenger messenger = new BinaryMessenger() {
            @Override
            public void send(String channel, ByteBuffer message, ReplyCallback callback) {
                sent.add(MethodCodec.INSTANCE.decodeMethodCall(message));
            }

            @Override
            public void setMessageHandler(String channel, PlatformChannel handler) {
            }
        };
        SystemUiListener listener = new SystemUiListener(new PlatformPlugin(
                new ChannelHolder(new PlatformChannel(messenger, "flutter/platform", 1))));
        // Visibility 0 is sent as [true] and 4 as [false] in the systemUIChange arguments.
        new DispatchRunnable(listener, 0, 3).run();
        new DispatchRunnable(listener, 4, 3).run();
        assertEquals("SystemChrome.systemUIChange", sent.get(0).method);
        assertEquals(Arrays.asList(true), sent.get(0).arguments);
        assertEquals(Arrays.asList(false), sent.get(1).arguments);
    }

    @Test
    public void rssiRead() {
        GattConnection connection = new GattConnection();
        PendingResult read = new PendingResult();
        connection.pendingRssiRequest = read;
        // Status 0 completes the pending read with Unit and clears the connection's slot.
        new DispatchRunnable(new GattEventHandler(connection), 0, null).run();
        assertSame(Unit.INSTANCE, read.getNow(null));
        assertNull(connection.pendingRssiRequest);

        PendingResult failed = new PendingResult();
        connection.pendingRssiRequest = failed;
        // A non-zero status fails the read with a message carrying that status.
        new DispatchRunnable(new GattEventHandler(connection), 5, null).run();
        try {
            // join wraps the failure in CompletionException, so the message is on its cause.
            failed.join();
            fail();
        } catch (CompletionException e) {
            assertEquals("Read rssi failed with status: 5", e.getCause().getMessage());
        }
    }
}
