package unnamed;

/**
 * Sends events to the Dart side of an event channel.
 */
public final class EventEmitter {
    public final PlatformChannel channel;

    public EventEmitter(PlatformChannel channel) {
        this.channel = channel;
    }

    public void success(Object event) {
        // Sent with no reply callback; Dart receives the event wrapped as a success envelope.
        channel.messenger.send(channel.name, channel.codec.encodeSuccessEnvelope(event), null);
    }
}
