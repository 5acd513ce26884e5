package unnamed;

/**
 * Connection statuses are their codes: 0 success, 13 error, 8004 rejected.
 */
public final class Statuses {
    private Statuses() {
    }

    public static Object forCode(int code) {
        // Boxes code as an Integer, since a status is just its code.
        return code;
    }
}
