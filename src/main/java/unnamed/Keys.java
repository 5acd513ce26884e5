package unnamed;

/**
 * String keys under which a context holds its job and dispatcher.
 */
public final class Keys {
    /** The job a context runs in. */
    public static final String JOB = "Job";
    /** The Executor that dispatched continuations run on. */
    public static final String DISPATCHER = "Dispatcher";

    private Keys() {
    }
}
