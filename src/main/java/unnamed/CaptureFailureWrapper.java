/*
 * Adapts a camera2 CaptureFailure to the RequestFailure interface, copying the reason and
 * image-captured flag at construction so later reads never touch the failure again.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;

import java.util.Objects;

public final class CaptureFailureWrapper implements RequestFailure {
    public final CaptureFailure mCaptureFailure;
    public final int mReason;
    public final boolean mWasImageCaptured;

    public CaptureFailureWrapper(FrameInfo frameInfo, CaptureFailure captureFailure) {
        // frameInfo is only null-checked and is not kept; a null argument throws here.
        Objects.requireNonNull(frameInfo);
        this.mCaptureFailure = captureFailure;
        captureFailure.getFrameNumber();
        this.mReason = captureFailure.getReason();
        this.mWasImageCaptured = captureFailure.wasImageCaptured();
    }

    @Override
    public final Object getFailure(ClassToken token) {
        // Hands back the raw CaptureFailure only when asked for exactly that class token; any
        // other token yields null, so callers must check the result.
        if (token.equals(Reflection.getOrCreateKotlinClass(CaptureFailure.class))) {
            return this.mCaptureFailure;
        }
        return null;
    }

    @Override
    public final int getReason() {
        return this.mReason;
    }

    @Override
    public final boolean isImageCaptured() {
        return this.mWasImageCaptured;
    }
}
