package unnamed;

/**
 * Only kind 13 is built: the follow-up of the last released reference closes its JobHolder
 * unless a reference came back in the meantime.
 */
public final class CoroutineBlock extends LambdaBase {
    public final Object target;
    public final int kind;

    public CoroutineBlock(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public LambdaBase create(Continuation completion, Object receiver) {
        return new CoroutineBlock(target, completion, kind);
    }

    @Override
    public Object resume(Object result) {
        ThrowableBoxing.unwrap(result);
        JobHolder holder = (JobHolder) target;
        synchronized (holder.lock) {
            // Checked under the holder's lock, so the check and the close are one step; a
            // reference taken back before this runs keeps the holder open.
            if (holder.refCount == 0) {
                holder.closed = true;
            }
        }
        return Unit.INSTANCE;
    }
}
