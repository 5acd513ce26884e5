/*
 * Creates the shared KeyedCache lazily on the first call, under the class lock, then looks up a
 * value for a newly made CacheKey.
 */
package unnamed;

public abstract class ObjectCache {
    public static KeyedCache cache;

    public static synchronized CachedValue getCachedValue() {
        CacheKey key = new CacheKey();

        CachedValue value;
        synchronized (ObjectCache.class) {
            if (cache == null) {
                cache = new KeyedCache(1);
            }
            value = (CachedValue) cache.get(key);
        }
        return value;
    }
}
