package unnamed;

/**
 * The single value of calls that return nothing.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    /**
     * Private, so INSTANCE stays the only value; compare by identity.
     */
    private Unit() {
    }
}
