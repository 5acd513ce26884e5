/*
 * Immutable, serializable holder for one int exposed through IntSource.getValue, with toString
 * delegating to LambdaRenderer.render.
 */
package unnamed;

import java.io.Serializable;

public abstract class IntValueBase implements IntSource, Serializable {

    public final int value;

    public IntValueBase(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.render(this);
    }
}
