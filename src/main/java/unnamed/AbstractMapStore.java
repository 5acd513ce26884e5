package unnamed;

/**
 * A map kept as a linked list of entries in the order they were added.
 */
public abstract class AbstractMapStore {
    public StoreEntry start;
    public StoreEntry end;

    /**
     * Walks from start and returns the first entry whose key equals key, or null. Stored keys must
     * not be null, since each one's equals is called.
     */
    public StoreEntry getEntry(Object key) {
        StoreEntry entry = start;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /**
     * Adds an entry at the end, without looking for one with the same key.
     */
    public StoreEntry put(Object key, Object value) {
        StoreEntry entry = new StoreEntry(key, value);
        // An empty store has end null, so the first entry also becomes start.
        if (end == null) {
            start = entry;
        } else {
            end.next = entry;
            entry.previous = end;
        }
        end = entry;
        return entry;
    }

    /**
     * Unlinks the first entry with the key and returns its value. Null means no entry, or an entry
     * whose stored value was null.
     */
    public Object remove(Object key) {
        StoreEntry entry = getEntry(key);
        if (entry == null) {
            return null;
        }
        if (entry.previous == null) {
            start = entry.next;
        } else {
            entry.previous.next = entry.next;
        }
        if (entry.next == null) {
            end = entry.previous;
        } else {
            entry.next.previous = entry.previous;
        }
        // The removed entry keeps no links to its old neighbours.
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }
}
