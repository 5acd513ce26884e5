/*
 * Singleton Handler that registers three AnnotationType bindings numbered 1 to 3 under
 * Policy.DEFAULT at class initialization, and throws from fail for every value.
 */
package unnamed;

public final class ProtoBindingsB implements Handler {

    /**
     * Field initializers run before the static block in textual order, so INSTANCE exists before
     * registration.
     */
    public static final ProtoBindingsB INSTANCE = new ProtoBindingsB();
    
    static {
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(1, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(2, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(3, Policy.DEFAULT)));
    }

    @Override
    public final void fail(Object value, Object context){
        // context is ignored; every call throws what Helpers.unsupported builds.
        throw Helpers.unsupported(value);
    }
}
