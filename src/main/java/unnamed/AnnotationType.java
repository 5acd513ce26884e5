package unnamed;

/**
 * The proto field annotation type: a field descriptor holds its Binding under this key.
 */
public interface AnnotationType {
}
