/*
 * An empty final class; it stores nothing and offers no methods.
 */
package unnamed;

public final class StateRepository {
}
