/*
 * Callbacks for when a listener subscribes with an emitter and when it cancels.
 */
package unnamed;

public interface EventStreamHandler {
    void onListen(EventEmitter events);

    void onCancel();
}
