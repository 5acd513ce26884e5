/*
 * Composite key pairing an owner, compared by identity, with a name, compared by value.
 */
package unnamed;

public final class PairKey {
    public final Object owner;
    public final String name;

    public PairKey(Object owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PairKey)) return false;
        PairKey pair = (PairKey)other;
        // Owners match only when they are the same object, even if their own equals would say
        // otherwise.
        if (this.owner != pair.owner) return false;
        if (!this.name.equals(pair.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // identityHashCode mirrors the reference check on owner, keeping hashCode consistent with
        // equals; a null owner contributes 0, but name must be non-null here and in equals.
        return 31 * System.identityHashCode(owner) + this.name.hashCode();
    }
}
