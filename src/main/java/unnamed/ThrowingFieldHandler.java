/*
 * Handler whose fail always throws the exception built by Helpers.unsupported for the value.
 * Loading the class first registers three bindings with ids 1 to 3 for AnnotationType under the
 * default policy.
 */
package unnamed;

public final class ThrowingFieldHandler implements Handler {
    /**
     * A single shared instance; the class has no state of its own.
     */
    public static final ThrowingFieldHandler INSTANCE = new ThrowingFieldHandler();

    static {
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(1, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(2, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(3, Policy.DEFAULT)));
    }

    @Override
    public final void fail(Object value, Object context) {
        throw Helpers.unsupported(value);
    }
}
