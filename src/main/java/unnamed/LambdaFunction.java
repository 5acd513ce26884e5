/*
 * A function taking one argument and a continuation, returning an object.
 */
package unnamed;

public interface LambdaFunction {
    Object execute(Object argument, Continuation continuation);
}
