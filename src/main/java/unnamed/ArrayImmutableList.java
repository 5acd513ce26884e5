package unnamed;

/**
 * An immutable list of the first length elements of an array.
 */
public final class ArrayImmutableList extends ImmutableListBase {
    public final Object[] elements;
    public final int length;

    /**
     * elements may be longer than length; slots past length are not part of the list.
     */
    public ArrayImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // The check is against length, not the array size, so slots past length are never read.
        IndexChecks.checkElementIndex(index, length);
        return elements[index];
    }

    @Override
    public int size() {
        return length;
    }
}
