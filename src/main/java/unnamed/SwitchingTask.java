/*
 * Single resume function whose behavior is picked by kind, with payload cast to a different type
 * per kind. Kinds 0 to 3 feed a Consumer, route an Event, run a TaskRunner, or store into a
 * Holder; any other kind publishes a Message to a Channel. Where a callee returns
 * COROUTINE_SUSPENDED, that marker is returned unchanged so the caller suspends too; otherwise
 * Unit is returned.
 */
package unnamed;

public final class SwitchingTask implements TaskFunction {
    /**
     * Chooses the branch in resume; payload's runtime type must match it or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public SwitchingTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object resume(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ((Consumer) payload).accept(value);
                return Unit.INSTANCE;
            case 1:
                Event event = (Event) value;
                TaskOwner owner = (TaskOwner) payload;
                Dispatcher dispatcher = owner.dispatcher;
                // EventTypeA and EventTypeB both go to the owner's dispatcher with the current
                // continuation; any event that is none of A, B or C is dropped and Unit returned.
                if (event instanceof EventTypeA) {
                    dispatcher.dispatch(event, continuation);
                } else if (event instanceof EventTypeB) {
                    dispatcher.dispatch(event, continuation);
                } else if (event instanceof EventTypeC) {
                    // EventTypeC resumes the owner's fallback with Unit instead of dispatching.
                    Object result = owner.fallback.resume(Unit.INSTANCE, continuation);
                    if (result == Suspension.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Unit wake = (Unit) value;
                TaskRunner runner = (TaskRunner) payload;
                // A runner whose state is already Terminal is not run; e.g. a wake after
                // termination just returns Unit.
                if (!(runner.state.current() instanceof Terminal)) {
                    Object result = TaskRunner.run(runner, true, continuation);
                    if (result == Suspension.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ((Holder) payload).value = value;
                throw new Ignored(this);
            default:
                Message message = (Message) value;
                Channel channel = (Channel) payload;
                // Holding channel.lock makes the subscription swap and its publish happen together
                // for concurrent resumes.
                synchronized (channel.lock) {
                    if (message instanceof MessageWrapper) {
                        MessageWrapper wrapper = (MessageWrapper) message;
                        // A wrapped message replaces the channel's subscription with one built
                        // from its config, and the new subscription is published in a fresh
                        // wrapper instead of the original message.
                        channel.subscription = new Subscription((Config) wrapper.config);
                        channel.publish(new MessageWrapper(channel.subscription));
                    } else {
                        channel.publish(message);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
