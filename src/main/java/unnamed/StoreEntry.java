/*
 * Linked node with a fixed key and value, whose next and previous links start null.
 */
package unnamed;

public final class StoreEntry {
    public final Object key;
    public final Object value;
    public StoreEntry next;
    public StoreEntry previous;

    public StoreEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
