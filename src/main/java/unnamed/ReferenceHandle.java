/*
 * Wraps either a ScopeOwner (mode 0) or a JobHolder (mode 1) behind a one-shot flag. isActive
 * reports that flag in both modes. release acts only when flag.setOnce() returns true: mode 0
 * disposes the owner, and mode 1 decrements the holder's reference count under its lock.
 */
package unnamed;

import java.util.Objects;

// Union type: ScopeOwner | JobHolder
public final class ReferenceHandle {
    public final Object target;
    public final ToggleFlag flag;
    /**
     * Fixed by the constructor used: 0 for ScopeOwner, 1 for JobHolder; it decides how target is
     * cast in release.
     */
    public final int mode;

    public ReferenceHandle(ScopeOwner owner) {
        this.mode = 0;
        Objects.requireNonNull(owner);
        this.target = owner;
        this.flag = Counters.newFlag(false);
    }

    public boolean isActive() {
        switch (this.mode) {
            case 0:
                return this.flag.get();
            default:
                return this.flag.get();
        }
    }

    public boolean release() {
        switch (this.mode) {
            case 0:
                // A false result from setOnce skips disposal and returns false, so cleanup follows
                // only a successful setOnce.
                if (this.flag.setOnce()) {
                    CoroutineCleanup.dispose((ScopeOwner) this.target);
                    return true;
                }
                return false;
            default:
            if (!this.flag.setOnce()) {
                return false;
            }
            JobHolder jobHolder = (JobHolder) this.target;
            // The count update and the launch happen under the holder's lock, so the zero check
            // and the start of the job are one step.
            synchronized (jobHolder.lock) {
                jobHolder.refCount--;
                // Last reference gone and not closed: start the follow-up job
                if (jobHolder.refCount == 0 && !jobHolder.closed) {
                    // The new job is stored back on the holder, and the CoroutineBlock gets the
                    // holder and the code 13.
                    jobHolder.job = Coroutines.launch(
                        jobHolder.scope,
                        null,
                        new CoroutineBlock(jobHolder, null, 13),
                        3
                    );
                }
                return true;
            }
        }
    }

    public ReferenceHandle(JobHolder jobHolder) {
        this.mode = 1;
        this.target = jobHolder;
        this.flag = Counters.newFlag(false);
    }

}
