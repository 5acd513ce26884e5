package unnamed;

/**
 * A key without state: every CacheKey is equal to every other.
 */
public final class CacheKey {
    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey;
    }

    @Override
    public int hashCode() {
        // A constant hash, matching equals, which treats every instance as equal.
        return CacheKey.class.hashCode();
    }
}
