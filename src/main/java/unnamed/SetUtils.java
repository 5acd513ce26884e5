/*
 * Builds an insertion-ordered, duplicate-free set from its arguments: setOf("b", "a", "b")
 * iterates b, then a.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object... elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }
}
