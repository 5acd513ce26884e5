/*
 * Resuming stores the incoming result in arg, not in a field named result, and calls body.execute
 * again with this continuation as the second argument.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {

    public final LambdaFunction body;
    public LambdaFunction function;
    public Object info;
    public Object value;
    public int label;
    public ResultHolder action;
    public Object arg;

    public ResumeContinuation(LambdaFunction body,
            ContinuationBase completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object resume(Object result) {
        this.arg = result;
        // Only the sign bit is added, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return body.execute(null, this);
    }
}
