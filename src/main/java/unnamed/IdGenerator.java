/*
 * Process-wide atomic counter that starts at zero and is shared through a static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public static final AtomicLong counter = new AtomicLong(0L);
}
