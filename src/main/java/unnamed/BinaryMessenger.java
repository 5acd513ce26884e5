package unnamed;

import java.nio.ByteBuffer;

/**
 * Carries encoded messages between the app's channels and the Dart side.
 */
public interface BinaryMessenger {
    /**
     * The callback receives the reply to this message.
     */
    void send(String channel, ByteBuffer message, ReplyCallback callback);

    void setMessageHandler(String channel, PlatformChannel handler);
}
