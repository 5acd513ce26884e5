package unnamed;

import android.util.LruCache;

/**
 * Holds up to maxSize values, making a CachedValue for a key it doesn't hold.
 */
public final class KeyedCache extends LruCache {
    /**
     * Holds up to maxSize values, counting each value as one.
     */
    public KeyedCache(int maxSize) {
        super(maxSize);
    }

    /**
     * A miss stores and returns a fresh CachedValue, so get never yields null.
     */
    @Override
    protected Object create(Object key) {
        return new CachedValue();
    }
}
