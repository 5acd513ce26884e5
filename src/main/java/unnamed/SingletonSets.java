/*
 * Wraps one element, null allowed, in an immutable one-element set from Collections.singleton.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSets {
    private SingletonSets() {
    }

    public static Set of(Object element) {
        return Collections.singleton(element);
    }
}
