/*
 * Exercises small map-related types. ComparableEntry keeps the Map.Entry equals and hashCode
 * contract and compares by key alone. MapBackedStore looks entries up, removes them and moves its
 * start entry. ObjectCache hands back one cached value, PairKey and FrameId compare by their
 * contents, and a frozen EntryMap rejects setValue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.AbstractMap;
import org.junit.Test;

public class EntriesAndStoresTest {
    @Test
    public void entriesStoresCacheAndKeys() {
        EntryMap map = new EntryMap();
        ComparableEntry entry = new ComparableEntry(map, "b", 1);
        // Equal to a SimpleEntry with the same key and value, and with the same hash, so the entry
        // mixes with JDK entries.
        assertEquals(new AbstractMap.SimpleEntry<>("b", 1), entry);
        assertEquals(new AbstractMap.SimpleEntry<>("b", 1).hashCode(), entry.hashCode());
        // Comparison looks only at keys, so entries with values 1 and 2 compare as equal.
        assertEquals(0, entry.compareTo(new ComparableEntry(map, "b", 2)));
        // setValue returns the old value, 1.
        assertEquals(1, entry.setValue(2));
        assertEquals(2, entry.getValue());

        MapBackedStore store = new MapBackedStore();
        store.put("a", 1);
        store.put("b", 2);
        assertEquals(1, store.getEntry("a").value);
        assertEquals(1, store.remove("a"));
        assertNull(store.getEntry("a"));
        assertEquals(2, store.getEntry("b").value);
        // Once a is removed, b is the store's start entry.
        assertSame(store.getEntry("b"), store.start);

        CachedValue value = ObjectCache.getCachedValue();
        assertNotNull(value);
        // A second call returns the same instance.
        assertSame(value, ObjectCache.getCachedValue());

        Object owner = new Object();
        assertEquals(new PairKey(owner, "n"), new PairKey(owner, "n"));
        assertEquals(new PairKey(owner, "n").hashCode(), new PairKey(owner, "n").hashCode());
        // PairKey equality depends on the owner object as well as the name.
        assertNotEquals(new PairKey(owner, "n"), new PairKey(new Object(), "n"));
        assertEquals(new FrameId(42), new FrameId(42));
        assertEquals("Frame-42", new FrameId(42).toString());
    }

    @Test
    public void frozenEntryMapKeepsValue() {
        EntryMap map = new EntryMap();
        ComparableEntry entry = new ComparableEntry(map, "k", 1);
        // Freezing the map after the entry exists still blocks writes made through the entry.
        map.immutable = true;
        try {
            entry.setValue(2);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // The rejected write leaves the old value in place.
        assertEquals(1, entry.getValue());
    }
}
