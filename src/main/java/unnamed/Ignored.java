package unnamed;

/**
 * Ends a collection early; owner is the task that ended it.
 */
public final class Ignored extends RuntimeException {
    public final Object owner;

    public Ignored(Object owner) {
        this.owner = owner;
    }
}
