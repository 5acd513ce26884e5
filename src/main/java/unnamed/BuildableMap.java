package unnamed;

import java.util.HashMap;

/**
 * A map filled with put, then frozen by build.
 */
public final class BuildableMap {
    public final HashMap map = new HashMap();
    public boolean built;

    public void put(Object key, Object value) {
        // After build, every put throws UnsupportedOperationException, while containsKey and get
        // keep working.
        if (built) {
            throw new UnsupportedOperationException();
        }
        map.put(key, value);
    }

    public BuildableMap build() {
        built = true;
        return this;
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
