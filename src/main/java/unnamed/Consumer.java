/*
 * Callback taking one value of any type and returning nothing.
 */
package unnamed;

public interface Consumer {
    void accept(Object value);
}
