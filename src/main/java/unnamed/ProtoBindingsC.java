/*
 * Singleton Handler that registers eleven AnnotationType bindings numbered 1 to 11 under
 * Policy.DEFAULT when the class is initialized, and rejects every value handed to fail by
 * throwing.
 */
package unnamed;

public final class ProtoBindingsC implements Handler {

    /**
     * Field initializers run before the static block in textual order, so INSTANCE is set before
     * any binding is registered.
     */
    public static final ProtoBindingsC INSTANCE = new ProtoBindingsC();
    
    static {
        // Each Binding is created and registered in order from 1 to 11, and this happens once, at
        // class initialization.
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(1, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(2, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(3, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(4, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(5, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(6, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(7, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(8, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(9, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(10, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(11, Policy.DEFAULT)));
    }

    @Override
    public final void fail(Object value, Object context){
        // context is not used; every call throws the exception Helpers.unsupported builds for
        // value, so fail never returns normally.
        throw Helpers.unsupported(value);
    }
}
