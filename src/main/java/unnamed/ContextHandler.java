/*
 * Callback interface receiving a handler key together with context data.
 */
package unnamed;

public interface ContextHandler {
    void handle(HandlerKey key, ContextData data);
}
