package unnamed;

/**
 * A result, a value or a ThrowableBox, boxed.
 */
public final class ResultBox {
    public final Object value;

    /**
     * Use ResultHelper.exceptionOrNull to tell a failure from a plain value.
     */
    public ResultBox(Object value) {
        this.value = value;
    }
}
