package unnamed;

import java.util.ArrayList;

/**
 * A job's state until it completes.
 */
public final class IncompleteState {
    /**
     * False for a new job. Only startInternal changes it, and only ever to true.
     */
    public boolean active;
    /**
     * Completion handlers, run once the final state is set.
     */
    public final ArrayList handlers = new ArrayList();
    /** The children that have not completed yet. */
    public final ArrayList children = new ArrayList();
    /** Set with pending once the job's own outcome waits for its children. */
    public boolean completing;
    public Object pending;
    /** The first failure of a child. */
    public Throwable failure;

    public IncompleteState(boolean active) {
        this.active = active;
    }
}
