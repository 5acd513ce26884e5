/*
 * An Event implementation with no members; only its type sets it apart.
 */
package unnamed;

public final class EventTypeA implements Event {
}
