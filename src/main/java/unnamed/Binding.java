package unnamed;

/**
 * A proto field's tag number and integer encoding.
 */
public final class Binding implements AnnotationType {
    /**
     * tag is the field number written in the proto key.
     */
    public final int tag;
    public final Policy policy;

    public Binding(int tag, Policy policy) {
        this.tag = tag;
        this.policy = policy;
    }
}
