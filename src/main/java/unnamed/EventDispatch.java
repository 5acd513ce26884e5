package unnamed;

/**
 * Kind 0 hands an event to the plugin's event sink, when Dart listens.
 */
public final class EventDispatch implements Runnable {
    public final int kind;
    public final NearbyConnectionsPlugin plugin;
    public final Object event;

    public EventDispatch(int kind, NearbyConnectionsPlugin plugin, Object event) {
        this.kind = kind;
        this.plugin = plugin;
        this.event = event;
    }

    @Override
    public void run() {
        // Read once into a local, so a sink cleared on another thread between the check and the
        // use cannot cause a null call.
        EventEmitter sink = plugin.eventSink;
        if (sink != null) {
            sink.success(event);
        }
    }
}
