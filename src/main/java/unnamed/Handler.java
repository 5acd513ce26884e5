package unnamed;

/**
 * Encodes one value into a context; the generated encoders here refuse every value.
 */
public interface Handler {
    /**
     * Returns nothing, so an encoder can only report a value it can't encode by throwing.
     */
    void fail(Object value, Object context);
}
