package unnamed;

public final class UnsupportedRegistry implements Handler {

    /**
     * Static initializers run in textual order, so INSTANCE exists before the tag registrations
     * below run.
     */
    public static final UnsupportedRegistry INSTANCE = new UnsupportedRegistry();

    @Override
    public final void unsupported(Object target, Object message) {
        // Always throws, whatever message is passed.
        throw Helpers.unsupportedType(target);
    }

    static {
        // Registers field tags 1 to 3, all with the default encoding, once when the class
        // initializes.
        Class<FieldTag> tagType1 = FieldTag.class;
        TagEncoding encoding1 = TagEncoding.DEFAULT;
        FieldTagImpl tag1 = new FieldTagImpl(1, encoding1);
        Helpers.register(Helpers.tagProperty(tagType1, tag1));
        Class<FieldTag> tagType2 = FieldTag.class;
        TagEncoding encoding2 = TagEncoding.DEFAULT;
        FieldTagImpl tag2 = new FieldTagImpl(2, encoding2);
        Helpers.register(Helpers.tagProperty(tagType2, tag2));
        Class<FieldTag> tagType3 = FieldTag.class;
        TagEncoding encoding3 = TagEncoding.DEFAULT;
        FieldTagImpl tag3 = new FieldTagImpl(3, encoding3);
        Helpers.register(Helpers.tagProperty(tagType3, tag3));
    }
}
