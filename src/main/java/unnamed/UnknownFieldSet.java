package unnamed;

/**
 * Fields a message's parser didn't know: count pairs of a wire tag and its value.
 */
public final class UnknownFieldSet {
    public final int count;
    public final int[] tags;
    public final Object[] objects;

    /**
     * Arrays are kept as given; tags[i] pairs with objects[i] for i below count.
     */
    public UnknownFieldSet(int count, int[] tags, Object[] objects) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
    }
}
