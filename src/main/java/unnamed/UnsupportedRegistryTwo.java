package unnamed;

public final class UnsupportedRegistryTwo implements Handler {

    /**
     * Static initializers run in textual order, so INSTANCE is built before the event tag
     * registrations below.
     */
    public static final UnsupportedRegistryTwo INSTANCE = new UnsupportedRegistryTwo();

    @Override
    public final void fail(Object target, Object message) {
        // Always throws, whatever message is passed.
        throw Helpers.unsupported(target);
    }

    static {
        // Registers event tags 1 to 5, each a new Binding with the default encoding,
        // once when the class initializes.
        Class<AnnotationType> tagType1 = AnnotationType.class;
        Policy encoding1 = Policy.DEFAULT;
        Binding tag1 = new Binding(1, encoding1);
        Helpers.register(Helpers.bind(tagType1, tag1));
        Class<AnnotationType> tagType2 = AnnotationType.class;
        Policy encoding2 = Policy.DEFAULT;
        Binding tag2 = new Binding(2, encoding2);
        Helpers.register(Helpers.bind(tagType2, tag2));
        Class<AnnotationType> tagType3 = AnnotationType.class;
        Policy encoding3 = Policy.DEFAULT;
        Binding tag3 = new Binding(3, encoding3);
        Helpers.register(Helpers.bind(tagType3, tag3));
        Class<AnnotationType> tagType4 = AnnotationType.class;
        Policy encoding4 = Policy.DEFAULT;
        Binding tag4 = new Binding(4, encoding4);
        Helpers.register(Helpers.bind(tagType4, tag4));
        Class<AnnotationType> tagType5 = AnnotationType.class;
        Policy encoding5 = Policy.DEFAULT;
        Binding tag5 = new Binding(5, encoding5);
        Helpers.register(Helpers.bind(tagType5, tag5));
    }
}
