/*
 * Holds one Config, fixed at construction and read through the public field.
 */
package unnamed;

public final class Subscription {
    public final Config config;

    public Subscription(Config config) {
        this.config = config;
    }
}
