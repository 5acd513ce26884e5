package unnamed;

/**
 * Builds a message of one type, starting from that type's default instance.
 */
public abstract class TaskBase {
    public final TaskSource defaultInstance;

    /**
     * Stores the reference as given; no copy is made.
     */
    public TaskBase(TaskSource defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
