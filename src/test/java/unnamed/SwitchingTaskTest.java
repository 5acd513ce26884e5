/*
 * Checks SwitchingTask, whose int kind picks what resume does with its value, then CentralArgs'
 * value semantics and the null check in SessionCoordinator's constructor. Each block in the first
 * test builds the collaborator for one kind, resumes a task and checks the return value and what
 * lands in the shared list.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import org.junit.Test;

public class SwitchingTaskTest {
    @Test
    public void kinds() {
        ArrayList<Object> got = new ArrayList<>();
        // Kind 0 hands the value to the consumer and returns Unit.INSTANCE.
        assertSame(Unit.INSTANCE, new SwitchingTask(0, (Consumer) got::add).resume("a", null));
        assertEquals("a", got.remove(0));

        TaskOwner owner = new TaskOwner((event, c) -> got.add(event), (v, c) -> Suspension.COROUTINE_SUSPENDED);
        SwitchingTask dispatch = new SwitchingTask(1, owner);
        EventTypeA a = new EventTypeA();
        EventTypeB b = new EventTypeB();
        // Kind 1 passes EventTypeA and EventTypeB to the owner's first handler; EventTypeC yields
        // the second lambda's COROUTINE_SUSPENDED, and any other event returns Unit without being
        // recorded, so the list ends with two entries.
        dispatch.resume(a, null);
        dispatch.resume(b, null);
        assertSame(Suspension.COROUTINE_SUSPENDED, dispatch.resume(new EventTypeC(), null));
        assertSame(Unit.INSTANCE, dispatch.resume(new Event() {
        }, null));
        assertEquals(2, got.size());
        got.clear();

        int[] runs = {0};
        TaskRunner runner = new TaskRunner((force, c) -> {
            runs[0]++;
            return new Terminal();
        });
        SwitchingTask wake = new SwitchingTask(2, runner);
        // Kind 2 runs the runner only once, though resumed twice.
        wake.resume(Unit.INSTANCE, null);
        wake.resume(Unit.INSTANCE, null);
        assertEquals(1, runs[0]);

        Holder holder = new Holder();
        SwitchingTask first = new SwitchingTask(3, holder);
        try {
            // Kind 3 stores the value in the holder, then throws Ignored naming the task as its
            // owner.
            first.resume("v", null);
            fail();
        } catch (Ignored e) {
            assertSame(first, e.owner);
        }
        assertEquals("v", holder.value);

        Channel channel = new Channel(got::add);
        SwitchingTask publish = new SwitchingTask(4, channel);
        Config config = new Config();
        Message plain = new Message() {
        };
        // Kind 4 moves a MessageWrapper's config into the channel's subscription and forwards a
        // wrapper carrying that subscription; other messages pass through as they are.
        publish.resume(new MessageWrapper(config), null);
        publish.resume(plain, null);
        assertSame(config, channel.subscription.config);
        assertSame(channel.subscription, ((MessageWrapper) got.get(0)).config);
        assertSame(plain, got.get(1));
    }

    @Test
    public void centralArgs() {
        // Equality and hashCode go by the single address value, null included, and toString shows
        // it by name.
        assertEquals(new CentralArgs("a"), new CentralArgs("a"));
        assertEquals(new CentralArgs(null), new CentralArgs(null));
        assertNotEquals(new CentralArgs("a"), new CentralArgs("b"));
        assertFalse(new CentralArgs("a").equals(null));
        assertEquals(new CentralArgs("a").hashCode(), new CentralArgs("a").hashCode());
        assertEquals("CentralArgs(addressArgs=a)", new CentralArgs("a").toString());
    }

    @Test
    public void sessionCoordinatorChecksItsArguments() {
        OutputChannel output = new OutputChannel();
        // A null seventh argument is accepted, but a null last argument makes the constructor
        // throw NullPointerException.
        new SessionCoordinator(new SessionConfig(), new DispatcherProvider(),
                new StateRepository(), new LocalStore(), new PreferenceStore(), new ImageLoader(), null,
                new SessionRequest(), output, new InputChannel());
        try {
            new SessionCoordinator(new SessionConfig(), new DispatcherProvider(), new StateRepository(),
                    new LocalStore(), new PreferenceStore(), new ImageLoader(), null, new SessionRequest(), output, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
