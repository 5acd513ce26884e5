/*
 * Holds no state of its own: the class body is empty.
 */
package unnamed;

public final class SessionState {
}
