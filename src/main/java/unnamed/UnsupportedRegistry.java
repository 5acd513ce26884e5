package unnamed;

public final class UnsupportedRegistry implements Handler {

    /**
     * Static initializers run in textual order, so INSTANCE exists before the tag registrations
     * below run.
     */
    public static final UnsupportedRegistry INSTANCE = new UnsupportedRegistry();

    @Override
    public final void fail(Object target, Object message) {
        // Always throws, whatever message is passed.
        throw Helpers.unsupported(target);
    }

    static {
        // Registers field tags 1 to 3, all with the default encoding, once when the class
        // initializes.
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
    }
}
