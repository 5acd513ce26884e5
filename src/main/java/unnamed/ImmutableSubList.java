/*
 * Presents a read-only window of another list, reading through to it on each get.
 */
package unnamed;

/**
 * A view of length elements of list, from offset.
 */
public final class ImmutableSubList extends ImmutableListBase {
    public final ImmutableListBase list;
    public final int offset;
    public final int length;

    public ImmutableSubList(ImmutableListBase list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // Checks index against length, not the backing list: with offset 3, index 0 reads element
        // 3, and index length throws.
        IndexChecks.checkElementIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }
}
