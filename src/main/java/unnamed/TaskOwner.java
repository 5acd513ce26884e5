package unnamed;

/**
 * Events of types A and B go to the dispatcher; type C runs the fallback.
 */
public final class TaskOwner {
    public final Dispatcher dispatcher;
    public final TaskFunction fallback;

    /**
     * Both fields are fixed once constructed; neither is checked for null.
     */
    public TaskOwner(Dispatcher dispatcher, TaskFunction fallback) {
        this.dispatcher = dispatcher;
        this.fallback = fallback;
    }
}
