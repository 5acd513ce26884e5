/*
 * Small list factories: a singleton list, a fixed-size view of an array, a growable copy, and a
 * list builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOfAll(Object[] elements) {
        // An empty array yields the shared EmptyList rather than a new view.
        return elements.length > 0 ? Arrays.asList(elements) : EmptyList.INSTANCE;
    }

    public static ArrayList arrayListOf(Object[] elements) {
        // Copies into a new ArrayList, so later changes to the array don't show in the list.
        return new ArrayList(Arrays.asList(elements));
    }

    public static ListBuilder builder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        // Returns the same builder object, still a mutable ArrayList.
        return builder;
    }
}
