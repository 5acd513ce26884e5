/*
 * Holds a single platform channel reference, set at construction.
 */
package unnamed;

public final class ChannelHolder {
    public final PlatformChannel channel;

    public ChannelHolder(PlatformChannel channel) {
        this.channel = channel;
    }
}
