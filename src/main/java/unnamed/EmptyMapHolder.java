/*
 * A single shared empty map. AbstractMap bases its size, lookups and iteration on the empty
 * EmptySetHolder returned as the entry set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

public final class EmptyMapHolder extends AbstractMap {
    public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();

    private EmptyMapHolder() {
    }

    @Override
    public Set entrySet() {
        return EmptySetHolder.INSTANCE;
    }
}
