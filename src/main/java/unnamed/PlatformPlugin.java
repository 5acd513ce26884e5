package unnamed;

/**
 * The owner of the platform channel that system UI changes are sent on.
 */
public final class PlatformPlugin {
    /**
     * The channel is reached through this holder rather than held directly.
     */
    public final ChannelHolder channelHolder;

    public PlatformPlugin(ChannelHolder channelHolder) {
        this.channelHolder = channelHolder;
    }
}
