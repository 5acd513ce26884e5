package unnamed;

/**
 * Publishes messages to its receiver; subscription is the one made from the last Config.
 */
public final class Channel {
    public final Object lock = new Object();
    public final Consumer receiver;
    public Subscription subscription;

    public Channel(Consumer receiver) {
        this.receiver = receiver;
    }

    /**
     * Delivers on the calling thread; lock is not taken here.
     */
    public void publish(Message message) {
        receiver.accept(message);
    }
}
