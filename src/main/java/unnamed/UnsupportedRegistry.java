/*
 * Shared Handler instance whose fail rejects any value through Helpers.unsupported; loading the
 * class registers three AnnotationType bindings, numbered 1 to 3, each with Policy.DEFAULT.
 */
package unnamed;

public final class UnsupportedRegistry implements Handler {

    public static final UnsupportedRegistry INSTANCE = new UnsupportedRegistry();

    @Override
    public final void fail(Object value, Object context) {
        // Always throws, whatever context is passed.
        throw Helpers.unsupported(value);
    }

    static {
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(1, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(2, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(3, Policy.DEFAULT)));
    }
}
