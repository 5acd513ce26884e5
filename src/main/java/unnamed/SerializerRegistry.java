package unnamed;

/**
 * Serializer whose static block builds field descriptors with default number encoding.
 */
public final class SerializerRegistry implements Handler {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    // Builds the descriptors for the tags 1 to 4.
    static {
        Class<AnnotationType> annotationType = AnnotationType.class;
        Policy encoding = Policy.DEFAULT;
        // Each descriptor is built and discarded; only the side effect of building runs.
        Helpers.register(Helpers.bind(annotationType, new Binding(1, encoding)));

        Class<AnnotationType> annotationType2 = AnnotationType.class;
        Policy encoding2 = Policy.DEFAULT;
        Helpers.register(Helpers.bind(annotationType2, new Binding(2, encoding2)));

        Class<AnnotationType> annotationType3 = AnnotationType.class;
        Policy encoding3 = Policy.DEFAULT;
        Helpers.register(Helpers.bind(annotationType3, new Binding(3, encoding3)));

        Class<AnnotationType> annotationType4 = AnnotationType.class;
        Policy encoding4 = Policy.DEFAULT;
        Helpers.register(Helpers.bind(annotationType4, new Binding(4, encoding4)));
    }

    @Override
    public final void fail(Object value, Object receiver) {
        // Always throws, so encoding through this serializer never succeeds.
        throw Helpers.unsupported(value);
    }
}
