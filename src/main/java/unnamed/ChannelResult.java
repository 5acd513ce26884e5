/*
 * Reply handle whose behaviour depends on kind, and which casts owner and payload differently for
 * each kind, so it must be built with the pairing its kind expects. With kind 0 it answers a
 * method call through the ReplyCallback in payload, encoding envelopes with the codec of the
 * owning call's channel. With any other kind it serves restoration data: errors are only logged,
 * and success stores the payload bytes on the owning RestorationDataChannel.
 */
package unnamed;

import android.util.Log;

public final class ChannelResult implements RestorationMessenger {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ChannelResult(final int kind, final Object owner, final Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public final void error(final String code, final String message, final Object details) {
        switch (kind) {
            case 0: {
                ((ReplyCallback) payload).reply(((MethodCall) owner).channel.codec.encodeErrorEnvelope(code, message, details));
                return;
            }
            default: {
                Log.e("RestorationChannel", "Error " + code + " while sending restoration data to framework: " + message);
                return;
            }
        }
    }

    public final void notImplemented() {
        switch (kind) {
            case 0: {
                ((ReplyCallback) payload).reply(null);
                return;
            }
            default: {
                return;
            }
        }
    }

    public final void success(final Object result) {
        switch (kind) {
            case 0: {
                ((ReplyCallback) payload).reply(((MethodCall) owner).channel.codec.encodeSuccessEnvelope(result));
                return;
            }
            default: {
                ((RestorationDataChannel) owner).restorationData = (byte[]) payload;
                return;
            }
        }
    }
}
