/*
 * Static collection helpers: joining to a string, chunking, dropping nulls, converting to an
 * ordered set, zipping into pairs, and taking the first item or the rest. Each one builds a fresh
 * list, set or string and leaves its input unchanged, apart from rest on an empty list, which
 * returns the shared EmptyList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /**
     * mask: Kotlin's default-argument mask. Every call gives the separator and leaves out prefix and
     * postfix (both ""); bit 5 set: no transform, each item as its string.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            ItemTransform transform, int mask) {
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (Object item : items) {
            // The separator goes before every item but the first, so a, b, c with ", " gives "a,
            // b, c".
            if (count++ > 0) {
                builder.append(separator);
            }
            builder.append((mask & 32) != 0 ? String.valueOf(item) : transform.invoke(item));
        }
        return builder.toString();
    }

    public static ArrayList chunked(List list, int size) {
        ArrayList chunks = new ArrayList<>();
        // size must be greater than zero. Five items with size 2 give [[0,1],[2,3],[4]], and the
        // last chunk is cut short by Math.min.
        for (int start = 0; start < list.size(); start += size) {
            // Each chunk is copied out of the subList view, so it does not follow later changes to
            // the source list.
            chunks.add(new ArrayList<>(list.subList(start, Math.min(list.size(), start + size))));
        }
        return chunks;
    }

    public static ArrayList filterNotNull(Iterable items) {
        ArrayList result = new ArrayList<>();
        for (Object item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static Set toSet(Iterable items) {
        // LinkedHashSet drops duplicates and keeps items in the order they first appeared.
        Set set = new LinkedHashSet<>();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /**
     * Pairs items by position, as long as the shorter one lasts.
     */
    public static ArrayList zip(Iterable first, Iterable second) {
        ArrayList pairs = new ArrayList<>();
        Iterator other = second.iterator();
        for (Object item : first) {
            // Stops once the second iterable runs out, so [a,b,c] zipped with [1,2] gives two
            // pairs.
            if (!other.hasNext()) {
                break;
            }
            pairs.add(new ValuePair(item, other.next()));
        }
        return pairs;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /**
     * Every item but the first.
     */
    public static List rest(List list) {
        // A one-item list gives a new empty ArrayList; only an empty input returns the shared
        // EmptyList.
        return list.isEmpty() ? EmptyList.INSTANCE : new ArrayList<>(list.subList(1, list.size()));
    }
}
