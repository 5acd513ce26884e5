/*
 * Adds each item of an iterable to target and returns that same target.
 */
package unnamed;

import java.util.Collection;

public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static Collection copyInto(Iterable items, Collection target) {
        for (Object item : items) {
            target.add(item);
        }
        return target;
    }
}
