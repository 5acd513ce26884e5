/*
 * No fields or methods are declared; it tracks nothing by itself.
 */
package unnamed;

public final class UsageTracker {
}
