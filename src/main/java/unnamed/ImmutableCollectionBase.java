package unnamed;

import java.util.AbstractCollection;

public abstract class ImmutableCollectionBase extends AbstractCollection {
    /**
     * Copies the elements into destination from index 0; returns how many were copied.
     */
    public int copyIntoArray(Object[] destination) {
        // destination must hold at least size() elements from index 0, or the copy stops with
        // ArrayIndexOutOfBoundsException.
        int index = 0;
        for (Object element : this) {
            destination[index++] = element;
        }
        return index;
    }

    @Override
    public final Object[] toArray() {
        Object[] result = new Object[size()];
        copyIntoArray(result);
        return result;
    }
}
