package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

/**
 * A named channel on the messenger. Kind 1 is a method channel, whose calls go to a CallHandler;
 * kind 0 is an event channel, whose "listen" and "cancel" calls go to an EventStreamHandler and
 * whose events are sent back as success envelopes.
 */
public final class PlatformChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final int kind;
    public final MethodCodec codec = MethodCodec.INSTANCE;
    public CallHandler callHandler;
    public EventStreamHandler streamHandler;

    public PlatformChannel(BinaryMessenger messenger, String name, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.kind = kind;
    }

    public void setMethodCallHandler(CallHandler handler) {
        this.callHandler = handler;
        // Registers this object under the channel's name. Setting either handler registers the
        // same object again.
        messenger.setMessageHandler(name, this);
    }

    public void setStreamHandler(EventStreamHandler handler) {
        this.streamHandler = handler;
        messenger.setMessageHandler(name, this);
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)), null);
    }

    /**
     * Decodes one incoming call and hands it to the handler; the reply goes back through reply.
     */
    public void onMessage(ByteBuffer message, ReplyCallback reply) {
        MethodCall call = codec.decodeMethodCall(message);
        // The call keeps its channel, so a handler can reach it.
        call.channel = this;
        ChannelResult result = new ChannelResult(0, call, reply);
        try {
            // Kind 1 hands every call to callHandler; any other kind answers only listen and
            // cancel.
            if (kind == 1) {
                callHandler.onMethodCall(call, result);
            } else if ("listen".equals(call.method)) {
                streamHandler.onListen(new EventEmitter(this));
                // Success is sent only after onListen returns. If onListen throws, the caller gets
                // an error reply instead.
                result.success(null);
            } else if ("cancel".equals(call.method)) {
                streamHandler.onCancel();
                result.success(null);
            } else {
                result.notImplemented();
            }
        } catch (RuntimeException e) {
            Log.e("MethodChannel#" + name, "Failed to handle method call", e);
            result.error("error", e.getMessage(), Log.getStackTraceString(e));
        }
    }
}
