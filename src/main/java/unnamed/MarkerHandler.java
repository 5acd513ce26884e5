/*
 * Adds no members to Marker; implementing types are simply Marker instances under a second name.
 */
package unnamed;

public interface MarkerHandler extends Marker {}
