// Stand-in for the Flutter engine's messenger: channels register here, the Dart side (played from
// a steps file by the start, see README) dispatches calls to them and receives what they send.
package io.flutter.embedding;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import unnamed.BinaryMessenger;
import unnamed.PlatformChannel;
import unnamed.ReplyCallback;

public final class FlutterEngine implements BinaryMessenger {
    private final Map<String, PlatformChannel> handlers = new HashMap<>();
    /**
     * Receives each message the app sends to the Dart side, with its channel name.
     */
    public BiConsumer<String, ByteBuffer> dart;

    @Override
    public void send(String channel, ByteBuffer message, ReplyCallback callback) {
        // The callback is never called here; Flutter's messenger passes it the Dart side's reply.
        if (dart != null) {
            dart.accept(channel, message);
        }
    }

    @Override
    public void setMessageHandler(String channel, PlatformChannel handler) {
        handlers.put(channel, handler);
    }

    /**
     * Delivers a message from the Dart side; a channel without a handler replies null.
     */
    public void dispatch(String channel, ByteBuffer message, ReplyCallback reply) {
        PlatformChannel handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }

    /**
     * The engine's renderer, which knows whether the engine renders in software.
     */
    public final FlutterRenderer renderer = new FlutterRenderer();
}
