/*
 * Mirrors each entry the base store creates in a HashMap, so getEntry is a single hash lookup that
 * returns null for an absent key; put and remove update the base store first and then the index.
 */
package unnamed;

import java.util.HashMap;

public final class MapBackedStore extends AbstractMapStore {

    public final HashMap map = new HashMap();

    @Override
    public final StoreEntry getEntry(Object key) {
        return (StoreEntry) this.map.get(key);
    }

    @Override
    public final StoreEntry put(Object key, Object value) {
        StoreEntry entry = super.put(key, value);
        this.map.put(key, entry);
        return entry;
    }

    @Override
    public final Object remove(Object key) {
        Object value = super.remove(key);
        this.map.remove(key);
        return value;
    }
}
