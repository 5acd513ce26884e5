/*
 * An Event implementation with no members; only its type sets it apart.
 */
package unnamed;

public final class EventTypeB implements Event {
}
