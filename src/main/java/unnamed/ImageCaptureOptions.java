/*
 * Holds the config option key for the int capture mode.
 */
package unnamed;

public final class ImageCaptureOptions {
    private ImageCaptureOptions() {
    }

    public static final ConfigOption OPTION_CAPTURE_MODE =
            new ConfigOption("camerax.core.imageCapture.captureMode", Integer.TYPE, null);
}
