/*
 * Supplies an int value on request through its one method.
 */
package unnamed;

public interface IntSource {
    int getValue();
}
