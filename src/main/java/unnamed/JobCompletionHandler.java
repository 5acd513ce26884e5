package unnamed;

/**
 * Only kind 1 is built: the select on a job's join gets Unit when the job completes.
 */
public final class JobCompletionHandler {
    public final SelectSlot slot;

    public JobCompletionHandler(JobImpl job, SelectSlot slot, int kind) {
        this.slot = slot;
    }

    /**
     * state is ignored, so any completion, including a failed or cancelled one, gives Unit.
     */
    public void invoke(Object state) {
        slot.result = Unit.INSTANCE;
    }
}
