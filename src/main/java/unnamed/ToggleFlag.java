package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ToggleFlag {
    private final AtomicBoolean value;

    public ToggleFlag(boolean value) {
        this.value = new AtomicBoolean(value);
    }

    public boolean get() {
        return value.get();
    }

    /**
     * Sets the flag; true only for the call that changed it.
     */
    public boolean setOnce() {
        // Compare-and-set lets exactly one caller win; every later call returns false, even under
        // concurrency.
        return value.compareAndSet(false, true);
    }
}
