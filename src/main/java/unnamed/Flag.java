package unnamed;

/**
 * A boolean shared with code that sets it.
 */
public final class Flag {
    /**
     * Starts false. Reads and writes are plain field accesses.
     */
    public boolean value;
}
