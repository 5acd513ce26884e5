/*
 * Handler singleton whose class initializer registers three bindings, numbered 1 to 3, against
 * AnnotationType with the default policy; fail rejects any value by throwing the exception from
 * Helpers.unsupported.
 */
package unnamed;

public final class ThreeFieldEncoder implements Handler {
    public static final ThreeFieldEncoder INSTANCE;

    static {
        INSTANCE = new ThreeFieldEncoder();
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(1, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(2, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(3, Policy.DEFAULT)));
    }

    @Override
    public final void fail(Object value, Object context) {
        throw Helpers.unsupported(value);
    }
}
