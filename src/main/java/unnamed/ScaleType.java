package unnamed;

/**
 * How a viewport fits the camera's output.
 */
public interface ScaleType {
}
