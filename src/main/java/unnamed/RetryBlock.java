package unnamed;

/**
 * The retry after a failure with status 3: posts the event to the state's sink again.
 */
public final class RetryBlock extends LambdaBase {
    public final ContactsState state;
    public final Event2 event;

    public RetryBlock(ContactsState state, Event2 event, ListenerConfig config, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.event = event;
    }

    @Override
    public LambdaBase create(Continuation completion, Object receiver) {
        // config is not stored, so the new copy passes null for it.
        return new RetryBlock(state, event, null, completion);
    }

    @Override
    public Object resume(Object result) {
        // The result is checked before posting; its value is not used.
        ThrowableBoxing.unwrap(result);
        state.sink.post(event);
        return Unit.INSTANCE;
    }
}
