/*
 * Holds one Throwable in a final field set at construction.
 */
package unnamed;

/**
 * A failed result.
 */
public final class ThrowableBox {
    public final Throwable throwable;

    public ThrowableBox(Throwable throwable) {
        this.throwable = throwable;
    }
}
