/*
 * Saves a resumed result and re-enters the parser with itself as the continuation argument.
 */
package unnamed;

public final class ParseContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final ParserFunction parser;


    public ParseContinuation(ParserFunction parser,
            Continuation completion) {
        super(completion);
        this.parser = parser;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return parser.parse(null, this);
    }
}
