package unnamed;

/**
 * The rotation a use case's output is to have.
 */
public interface TargetRotation {
}
