package unnamed;

/**
 * An event a Resettable is told of.
 */
public interface UsageEvent {
}
