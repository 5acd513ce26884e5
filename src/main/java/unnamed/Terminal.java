package unnamed;

/**
 * The state of a TaskRunner that runs no more.
 */
public final class Terminal {
}
