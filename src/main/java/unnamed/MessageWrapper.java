package unnamed;

/**
 * A message carrying a Config in, or the Subscription made from it out.
 */
public final class MessageWrapper implements Message {
    /**
     * Typed Object so the same wrapper serves both directions.
     */
    public final Object config;

    public MessageWrapper(Object config) {
        this.config = config;
    }
}
