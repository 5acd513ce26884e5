package unnamed;

import java.nio.ByteBuffer;

/**
 * Receives the bytes answering one sent message.
 */
public interface ReplyCallback {
    /**
     * A null reply means that no handler took the message.
     */
    void reply(ByteBuffer reply);
}
