package unnamed;

public final class UnsupportedRegistryTwo implements Handler {

    /**
     * Static initializers run in textual order, so INSTANCE is built before the event tag
     * registrations below.
     */
    public static final UnsupportedRegistryTwo INSTANCE = new UnsupportedRegistryTwo();

    @Override
    public final void fail(Object value, Object context) {
        // Always throws, whatever context is passed.
        throw Helpers.unsupported(value);
    }

    static {
        // Registers event tags 1 to 5, each a new Binding with the default encoding,
        // once when the class initializes.
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(1, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(2, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(3, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(4, Policy.DEFAULT)));
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(5, Policy.DEFAULT)));
    }
}
