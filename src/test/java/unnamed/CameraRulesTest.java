/*
 * Robolectric tests for camera stream rules and small camera value types. StreamUseCases decides,
 * from a config and a capture type, whether a capture mode or a stream use case combination is
 * allowed, and applyStreamUseCase returns a changed copy of a config. The last test changes
 * Build.VERSION.SDK_INT by reflection to show that some combinations depend on the platform level,
 * and restores it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureFailure;
import android.os.Build;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraRulesTest {
    /**
     * Builds a ReadableConfig holding a single option.
     */
    private static ReadableConfig config(ConfigOption option, Object value) {
        HashMap options = new HashMap();
        options.put(option, value);
        return new ReadableConfig(options);
    }

    @Test
    public void cameraRules() {
        // Capture mode 2 is accepted for IMAGE_CAPTURE only; PREVIEW with the same config and mode
        // 1 are both refused.
        ReadableConfig modeTwo = config(ImageCaptureOptions.OPTION_CAPTURE_MODE, 2);
        assertTrue(StreamUseCases.isCaptureModeSupported(modeTwo, CaptureType.IMAGE_CAPTURE));
        assertFalse(StreamUseCases.isCaptureModeSupported(modeTwo, CaptureType.PREVIEW));
        assertFalse(StreamUseCases.isCaptureModeSupported(config(ImageCaptureOptions.OPTION_CAPTURE_MODE, 1), CaptureType.IMAGE_CAPTURE));
        // The copy gets the feature-disabled option, which makes mode 2 refused even for
        // IMAGE_CAPTURE.
        MutableConfig disabled = MutableConfig.from(modeTwo);
        disabled.insertOption(UseCaseOptions.OPTION_FEATURE_DISABLED, true);
        assertFalse(StreamUseCases.isCaptureModeSupported(disabled, CaptureType.IMAGE_CAPTURE));

        ReadableConfig useCaseThree = config(StreamUseCases.STREAM_USE_CASE_KEY, 3L);
        // When the requested use case equals the one already set, the result is null: there is
        // nothing to change.
        assertNull(StreamUseCases.applyStreamUseCase(useCaseThree, 3L));
        // A different value yields a config holding 4, while the original still holds 3, so the
        // change is made on a copy.
        assertEquals(4L, StreamUseCases.applyStreamUseCase(useCaseThree, 4L).retrieveOption(StreamUseCases.STREAM_USE_CASE_KEY));
        assertEquals(3L, useCaseThree.retrieveOption(StreamUseCases.STREAM_USE_CASE_KEY));

        // A failure with reason flushed, image-captured set to true and frame number 7.
        CaptureFailure failure = new CaptureFailure(null, CaptureFailure.REASON_FLUSHED, true, 0, 7L, null);
        CaptureFailureWrapper wrapper = new CaptureFailureWrapper(new FrameInfo() { }, failure);
        // Asking for the platform class through its Kotlin class token returns the wrapped failure
        // itself; captureFailureTokenMismatch shows that any other class gives null.
        assertSame(failure, wrapper.getFailure(Reflection.getOrCreateKotlinClass(CaptureFailure.class)));
        assertEquals(CaptureFailure.REASON_FLUSHED, wrapper.getReason());
        assertTrue(wrapper.isImageCaptured());

        VideoUsageResetter resetter = new VideoUsageResetter();
        resetter.videoUsage.value = 5;
        // reset puts the usage value back to zero.
        resetter.reset();
        assertEquals(0, resetter.videoUsage.value);

        List sizes = Arrays.asList("640x480");
        BestSizesAndMaxFpsForConfigs best = new BestSizesAndMaxFpsForConfigs(sizes, null, 30, 0, 60);
        // Equality and hashCode are by value, so two instances built from the same arguments
        // match.
        assertEquals(best, new BestSizesAndMaxFpsForConfigs(sizes, null, 30, 0, 60));
        assertEquals(best.hashCode(), new BestSizesAndMaxFpsForConfigs(sizes, null, 30, 0, 60).hashCode());
        // Only the second argument differs, null against the size list, and that alone makes them
        // unequal.
        assertNotEquals(best, new BestSizesAndMaxFpsForConfigs(sizes, sizes, 30, 0, 60));
        // The switch table maps EXACT's ordinal to 2.
        assertEquals(2, MatchTypeMapping.MATCH_MODE_SWITCH[MatchMode.EXACT.ordinal()]);
    }

    @Test
    public void captureFailureTokenMismatch() {
        CaptureFailure failure = new CaptureFailure(null, CaptureFailure.REASON_ERROR, false, 0, 7L, null);
        assertNull(new CaptureFailureWrapper(new FrameInfo() { }, failure).getFailure(Reflection.getOrCreateKotlinClass(Object.class)));
    }

    @Test
    public void streamUseCaseCombinations() {
        List previewVideo = Arrays.asList(CaptureType.PREVIEW, CaptureType.VIDEO_CAPTURE);
        // STREAM_SHARING with use case 3 passes only with preview plus video capture; use case 1,
        // preview alone, or preview with image capture all fail.
        assertTrue(StreamUseCases.isSupportedCombination(CaptureType.STREAM_SHARING, 3L, previewVideo));
        assertFalse(StreamUseCases.isSupportedCombination(CaptureType.STREAM_SHARING, 1L, previewVideo));
        assertFalse(StreamUseCases.isSupportedCombination(CaptureType.STREAM_SHARING, 3L, Arrays.asList(CaptureType.PREVIEW)));
        assertFalse(StreamUseCases.isSupportedCombination(CaptureType.STREAM_SHARING, 3L,
                Arrays.asList(CaptureType.PREVIEW, CaptureType.IMAGE_CAPTURE)));
        // Use case 4 is accepted for IMAGE_ANALYSIS but not for IMAGE_CAPTURE, and PREVIEW with 5
        // fails.
        assertTrue(StreamUseCases.isSupportedCombination(CaptureType.IMAGE_ANALYSIS, 4L, null));
        assertFalse(StreamUseCases.isSupportedCombination(CaptureType.IMAGE_CAPTURE, 4L, null));
        assertFalse(StreamUseCases.isSupportedCombination(CaptureType.PREVIEW, 5L, null));

        // The real level is saved so that the finally block can put it back for the rest of the
        // run, even if an assertion fails.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            // At level 32 both combinations that passed above are refused, so they depend on a
            // higher platform level.
            assertFalse(StreamUseCases.isSupportedCombination(CaptureType.IMAGE_ANALYSIS, 4L, null));
            assertFalse(StreamUseCases.isSupportedCombination(CaptureType.STREAM_SHARING, 3L, previewVideo));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
