/*
 * Checks the immutable list and set bases and the range precondition. fromArray wraps the first n
 * slots of an array as a List that equals and hashes like java.util lists, slices with bounds
 * checks and rejects set; an empty array gives the shared EMPTY list. A two-element
 * AbstractSetBase subclass gets set equality and hashing from its iterator and size alone. A fresh
 * class loader checks the static empty iterator when the list subclass loads first.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class ImmutableCollectionsTest {
    /**
     * A minimal subclass that gives only iterator and size, so equals and hashCode must come from
     * the base.
     */
    static final class PairSet extends AbstractSetBase {
        @Override
        public Iterator iterator() {
            return Arrays.asList("a", "b").iterator();
        }

        @Override
        public int size() {
            return 2;
        }
    }

    @Test
    public void listFromArraySetAndPreconditions() {
        // Only the first three slots are used; the fourth element must not appear.
        List list = ImmutableListBase.fromArray(new Object[] {"a", "b", "c", "unused"}, 3);
        assertEquals(Arrays.asList("a", "b", "c"), list);
        assertEquals(list, Arrays.asList("a", "b", "c"));
        // The hash matches a java.util list's, so the two can be mixed in hashed collections.
        assertEquals(Arrays.asList("a", "b", "c").hashCode(), list.hashCode());
        assertEquals(Arrays.asList("b", "c"), list.subList(1, 3));
        assertEquals(2, list.lastIndexOf("c"));
        assertArrayEquals(new Object[] {"a", "b", "c"}, list.toArray());
        // An empty array always yields the one EMPTY instance.
        assertSame(ArrayImmutableList.EMPTY, ImmutableListBase.fromArray(new Object[0], 0));
        assertFalse(ImmutableListBase.fromArray(new Object[0], 0).iterator().hasNext());
        try {
            list.set(0, "x");
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        PairSet set = new PairSet();
        assertEquals(set, new HashSet<>(Arrays.asList("b", "a")));
        assertFalse(set.equals(new HashSet<>(Arrays.asList("a", "c"))));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")).hashCode(), set.hashCode());

        // From 1 to 2 within size 2 passes; an end past the size throws IndexOutOfBoundsException,
        // and a start above the end throws IllegalArgumentException naming both values.
        Preconditions.checkFromToIndex(1, 2, 2);
        try {
            Preconditions.checkFromToIndex(0, 3, 2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            Preconditions.checkFromToIndex(2, 1, 2);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("fromIndex: 2 > toIndex: 1", expected.getMessage());
        }
    }

    @Test
    public void subListBounds() {
        List list = ImmutableListBase.fromArray(new Object[] {"a", "b", "c"}, 3);
        List sub = list.subList(1, 2);
        assertEquals(Arrays.asList("b"), sub);
        // A negative start, a start above the end and an end past the size each throw
        // IndexOutOfBoundsException.
        for (int[] bounds : new int[][] {{-1, 1}, {2, 1}, {0, 4}}) {
            try {
                list.subList(bounds[0], bounds[1]);
                fail();
            } catch (IndexOutOfBoundsException expected) {
            }
        }
        // The one-element sublist has its own bounds: index 1 is out of range even though the
        // parent list has it.
        try {
            sub.get(1);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    /** A fresh class loader, so the concrete list class is the first of the two to load. */
    @Test
    public void emptyIteratorWhenArrayListLoadsFirst() throws Exception {
        // Where the compiled classes live, used as the new loader's only path.
        URL classes = ImmutableListBase.class.getProtectionDomain().getCodeSource().getLocation();
        // The bootstrap parent cannot find these classes, so they load and initialise anew in this
        // loader.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, null)) {
            // Initialising the subclass first makes the JVM run the base class's static setup
            // before the subclass's own.
            Class.forName("unnamed.ArrayImmutableList", true, loader);
            Object iterator = Class.forName("unnamed.ImmutableListBase", true, loader).getField("EMPTY_ITERATOR").get(null);
            // The iterator's list field must be set even under this load order.
            assertNotNull(iterator.getClass().getField("list").get(iterator));
        }
    }
}
