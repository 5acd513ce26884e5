package unnamed;

/**
 * The map that owns ComparableEntry values; once immutable, its entries refuse changes.
 */
public final class EntryMap {
    public boolean immutable;

    /**
     * Call before every change; once immutable is set, changes throw.
     */
    public void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
