/*
 * Single-method interface that parses an input given a continuation.
 */
package unnamed;

public interface ParserFunction {
    Object parse(Object input, Continuation continuation);
}
