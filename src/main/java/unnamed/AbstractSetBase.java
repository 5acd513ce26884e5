/*
 * Gives these immutable sets standard Set equality and hashing: equals checks size and
 * containment, and hashCode sums element hashes, so equal sets hash alike across Set
 * implementations.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSetBase extends ImmutableCollectionBase implements Set {
    /**
     * Transient, so this field is not written when the set is serialized.
     */
    public transient ImmutableListBase view;


    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof Set) {
            Set other = (Set) o;
            try {
                // Equal sizes plus containing every element of the other means the same elements;
                // e.g. {1,2} equals {2,1}.
                if (this.size() == other.size()) if (this.containsAll(other)) return true;
                return false;
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }


        }
        return false;
    }

    @Override
    public final int hashCode() {
        int code = 0;
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Null elements add 0; e.g. Integers {1, 2, null} hash to 3.
            code += element != null ? element.hashCode() : 0;
        }

        return code;
    }
}
