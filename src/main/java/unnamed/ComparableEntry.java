/*
 * Implements a map entry tied to its owning EntryMap, ordered by key and compared by key and
 * value. Reads use the fields directly, while each value change through setValue first asks the
 * owning map whether changes are allowed.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
    public final EntryMap map;
    public final Comparable key;
    public Object value;

    public ComparableEntry(final EntryMap map, final Comparable key, final Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(final Object other) {
        // Comparing with any entry type other than ComparableEntry throws ClassCastException, and
        // a null key on this side throws NullPointerException.
        Comparable otherKey = ((ComparableEntry) other).key;
        return this.key.compareTo(otherKey);
    }

    @Override
    public final boolean equals(final Object other) {
        boolean matches;
        if (other == this) {
            return true;
        } else if (!(other instanceof Map.Entry)) {
            return false;
        } else {
            // Keys are compared first and values only if the keys match, both with null-safe
            // equality, so any Map.Entry with equal key and value matches whatever its class.
            Object mine = this.key;
            Map.Entry entry = (Map.Entry) other;
            Object theirs = entry.getKey();
            if (mine == null) {
                matches = theirs == null;
            } else {
                matches = mine.equals(theirs);
            }

            if (matches) {
                mine = this.value;
                theirs = entry.getValue();
                if (mine == null) {
                    matches = theirs == null;
                } else {
                    matches = mine.equals(theirs);
                }

                if (matches) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object currentKey = this.key;
        int valueHash = 0;
        int keyHash;
        // A null key or value counts as hash 0; for example, a null key with value hash 5 gives 0
        // ^ 5 = 5.
        if (currentKey == null) {
            keyHash = 0;
        } else {
            keyHash = currentKey.hashCode();
        }

        Object currentValue = this.value;
        if (currentValue != null) {
            valueHash = currentValue.hashCode();
        }

        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(final Object value) {
        // This check runs before the field changes, so if the map refuses by throwing, the old
        // value stays.
        this.map.checkMutable();
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
