package unnamed;

/**
 * For a job that takes children and hears of their completion.
 */
public interface ParentJob {
    /**
     * False when this job has already completed and takes no child.
     */
    boolean attachChild(JobImpl child);

    void childCompleted(JobImpl child, Object childState);
}
