/*
 * Six capture use kinds, from preview through stream sharing.
 */
package unnamed;

public enum CaptureType {
    PREVIEW,
    METERING_REPEATING,
    IMAGE_ANALYSIS,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    STREAM_SHARING
}
