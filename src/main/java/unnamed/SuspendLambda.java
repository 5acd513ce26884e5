/*
 * On resume, saves the result, sets the sign bit of label (for example 3 becomes 0x80000003) and
 * calls SuspendHelpers.invoke with this continuation last.
 */
package unnamed;

public final class SuspendLambda extends ContinuationBase {

    public Holder instance;
    public int label;
    public Object result;
    public Mutex mutex;
    public SuspendLambda(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object resume(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.invoke(null, null, this);
    }
}
