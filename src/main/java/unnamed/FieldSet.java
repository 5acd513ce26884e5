package unnamed;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * A message's extension values keyed by field number, iterated in number order.
 */
public final class FieldSet {
    /**
     * Keys must be mutually comparable, and null keys are refused under natural ordering.
     */
    public final TreeMap fields = new TreeMap();

    public Iterator entryIterator() {
        return fields.entrySet().iterator();
    }
}
