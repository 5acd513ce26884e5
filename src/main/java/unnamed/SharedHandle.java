package unnamed;

/**
 * Kind 11: a connection's resolution, holding its status (Statuses).
 */
public final class SharedHandle {
    public final int kind;
    public final Object value;

    /**
     * kind says how to read value; kind 11 holds a status code.
     */
    public SharedHandle(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
