package unnamed;

/**
 * Holds identity-only sentinels; match them with ==, as equals is identity for plain Object.
 */
public final class Symbols {
    /** Returned by JobImpl.tryComplete while the job's children are still running. */
    public static final Object COMPLETING_WAITING_CHILDREN = new Object();

    /**
     * Not instantiable; the class only carries constants.
     */
    private Symbols() {
    }
}
