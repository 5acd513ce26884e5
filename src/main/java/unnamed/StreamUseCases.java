/*
 * Static tables and checks that relate camera2 stream use cases to capture types, plus a helper
 * that writes a stream use case into a config. Both tables are filled only on SDK 33 or later and
 * stay empty below that, so every check then returns false. One table gives the capture types a
 * use case accepts for a single stream, and the other the exact set a shared stream must combine.
 * applyStreamUseCase returns null when the config already holds the requested value, so callers
 * must treat null as nothing to change.
 */
package unnamed;

import android.hardware.camera2.CameraMetadata;
import android.os.Build;

import java.util.List;
import java.util.Set;

public abstract class StreamUseCases {
    public static final BuildableMap SUPPORTED_USE_CASES;
    public static final BuildableMap STREAM_SHARING_CASES;
    public static final ConfigOption STREAM_USE_CASE_KEY;

    static {
        // Long-typed config option with no default; applyStreamUseCase compares against and writes
        // to this key.
        STREAM_USE_CASE_KEY = new ConfigOption("camera2.streamSpec.streamUseCase", Long.TYPE, null);
        BuildableMap supported = new BuildableMap();
        // Below SDK 33 nothing is put, so the built map is empty and isSupportedCombination never
        // finds a key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // PREVIEW_VIDEO_STILL and PREVIEW accept the same three capture types.
            supported.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW_VIDEO_STILL, SetUtils.setOf(CaptureType.PREVIEW, CaptureType.METERING_REPEATING, CaptureType.IMAGE_ANALYSIS));
            supported.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW, SetUtils.setOf(CaptureType.PREVIEW, CaptureType.METERING_REPEATING, CaptureType.IMAGE_ANALYSIS));
            supported.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_STILL_CAPTURE, SingletonSets.of(CaptureType.IMAGE_CAPTURE));
            supported.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD, SingletonSets.of(CaptureType.VIDEO_CAPTURE));
        }
        SUPPORTED_USE_CASES = supported.build();
        BuildableMap sharing = new BuildableMap();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sharing.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW_VIDEO_STILL, SetUtils.setOf(CaptureType.PREVIEW, CaptureType.IMAGE_CAPTURE, CaptureType.VIDEO_CAPTURE));
            sharing.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD, SetUtils.setOf(CaptureType.PREVIEW, CaptureType.VIDEO_CAPTURE));
        }
        STREAM_SHARING_CASES = sharing.build();
    }
    /**
     * For STREAM_SHARING the captureTypes list must match the shared set; for any other type,
     * streamType must be in the use case's supported set. For example, IMAGE_CAPTURE with
     * STILL_CAPTURE gives true, and IMAGE_CAPTURE with PREVIEW gives false.
     */
    public static boolean isSupportedCombination(CaptureType streamType, final long streamUseCase, List captureTypes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (streamType == CaptureType.STREAM_SHARING) {
                BuildableMap sharingCases = STREAM_SHARING_CASES;
                // A use case with no sharing entry, such as STILL_CAPTURE, cannot be shared.
                if (!sharingCases.containsKey(Long.valueOf(streamUseCase))) {
                    return false;
                }
                Set set = (Set) sharingCases.get(Long.valueOf(streamUseCase));
                // A size check together with the membership loop means the list has to cover the
                // whole set, assuming it holds no duplicates; for VIDEO_RECORD, PREVIEW and
                // VIDEO_CAPTURE both have to be present.
                if (captureTypes.size() != set.size()) {
                    return false;
                }
                // Every shared capture type has to belong to the set of this use case.
                for (Object captureType : captureTypes) {
                    if (!set.contains((CaptureType) captureType)) {
                        return false;
                    }
                }
                return true;
            }
            // captureTypes is ignored on this path; only streamType is checked.
            BuildableMap supportedCases = SUPPORTED_USE_CASES;
            if (supportedCases.containsKey(Long.valueOf(streamUseCase)) && ((Set) supportedCases.get(Long.valueOf(streamUseCase))).contains(streamType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the feature is not disabled (absent counts as not disabled), the capture mode
     * option is present and equals 2, and the type is IMAGE_CAPTURE; every other case returns
     * false.
     */
    public static boolean isCaptureModeSupported(ReadableConfig config, CaptureType captureType) {
        if (!((Boolean) config.retrieveOptionOrDefault(UseCaseOptions.OPTION_FEATURE_DISABLED, Boolean.FALSE)).booleanValue()) {
            ConfigOption option = ImageCaptureOptions.OPTION_CAPTURE_MODE;
            if (config.containsOption(option) && ((Number) config.retrieveOption(option)).intValue() == 2) {
                return captureType == CaptureType.IMAGE_CAPTURE;
            }
        }
        return false;
    }

    /**
     * Returns null when the config already maps the key to an equal value; otherwise it copies the
     * config and inserts the value, leaving the original config unchanged.
     */
    public static ConfigOverride applyStreamUseCase(ReadableConfig config, Long streamUseCase) {
        ConfigOption option = STREAM_USE_CASE_KEY;
        if (config.containsOption(option) && Checks.areEqual(config.retrieveOption(option), streamUseCase)) {
            return null;
        }
        // The change goes into a mutable copy because the incoming config is only readable.
        MutableConfig optionsBuilder = MutableConfig.from(config);
        optionsBuilder.insertOption(option, streamUseCase);
        return new ConfigOverride(optionsBuilder);
    }
}
