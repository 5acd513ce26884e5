/*
 * An enum holding one constant, DEFAULT, and nothing else.
 */
package unnamed;

public enum Policy {
    DEFAULT
}
