/*
 * Declares a single operation that takes an Event and a Continuation.
 */
package unnamed;

public interface Dispatcher {
    void dispatch(Event event, Continuation continuation);
}
