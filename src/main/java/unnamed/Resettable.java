/*
 * A contract for objects that can be reset and that also receive UsageEvent objects.
 */
package unnamed;

public interface Resettable {
    void reset();

    void onEvent(UsageEvent event);
}
