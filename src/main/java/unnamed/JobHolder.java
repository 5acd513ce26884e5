package unnamed;

/**
 * Counts the references to a scope's work; once the last goes, a follow-up job closes it.
 */
public final class JobHolder {
    public final Object lock = new Object();
    public final CoroutineScope scope;
    public int refCount;
    public boolean closed;
    /**
     * Null until assigned. refCount starts at zero and closed at false.
     */
    public CoroutineJob job;

    public JobHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
