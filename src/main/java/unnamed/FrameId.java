/*
 * Wraps a frame number so it can be compared and hashed by value and printed with a "Frame-"
 * prefix.
 */
package unnamed;

public final class FrameId {
    public final long frameNumber;

    public FrameId(long frameNumber) {
        this.frameNumber = frameNumber;
    }

    /**
     * Static so the same label can be built without an instance; 42 gives "Frame-42".
     */
    public static String frameLabel(long frameNumber) {
        return "Frame-" + frameNumber;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FrameId) && this.frameNumber == ((FrameId) obj).frameNumber;
    }

    public final int hashCode() {
        return Long.hashCode(this.frameNumber);
    }

    public final String toString() {
        return frameLabel(this.frameNumber);
    }
}
