package unnamed;

import java.util.Map;

/**
 * A field descriptor: its properties keyed by their annotation type.
 */
public final class FieldInfo {
    /**
     * Helpers.register wraps this map unmodifiable. FieldEncoder.tag reads the Binding stored
     * under AnnotationType.
     */
    public final Map properties;

    public FieldInfo(Map properties) {
        this.properties = properties;
    }
}
