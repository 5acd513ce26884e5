/*
 * Bounds checks that throw IndexOutOfBoundsException naming the values they were given.
 */
package unnamed;

public final class IndexChecks {
    private IndexChecks() {
    }

    /**
     * An element index must lie in 0 to size-1.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Helpers.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * A position index may equal size, as an insertion point after the last element: size 3 allows
     * 0 to 3.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Helpers.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * start to end must be ordered and within 0 to size; start equal to end, an empty range,
     * passes.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(Helpers.concat("start: ", start, ", end: ", end, ", size: ", size));
        }
    }
}
