/*
 * One-method interface whose post method accepts a single untyped value.
 */
package unnamed;

public interface ValueSink {
    void post(Object value);
}
