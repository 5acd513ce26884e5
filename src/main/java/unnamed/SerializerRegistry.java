package unnamed;

/**
 * Serializer whose static block builds field descriptors with default number encoding.
 */
public final class SerializerRegistry implements tj0 {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    // Builds the descriptors for the tags 1 to 4.
    static {
        Class<ProtoField> annotationType = ProtoField.class;
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        // Each descriptor is built and discarded; only the side effect of building runs.
        Helpers.build(Helpers.withProperty(annotationType, new ProtoFieldTag(1, encoding)));

        Class<ProtoField> annotationType2 = ProtoField.class;
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        Helpers.build(Helpers.withProperty(annotationType2, new ProtoFieldTag(2, encoding2)));

        Class<ProtoField> annotationType3 = ProtoField.class;
        NumberEncoding encoding3 = NumberEncoding.DEFAULT;
        Helpers.build(Helpers.withProperty(annotationType3, new ProtoFieldTag(3, encoding3)));

        Class<ProtoField> annotationType4 = ProtoField.class;
        NumberEncoding encoding4 = NumberEncoding.DEFAULT;
        Helpers.build(Helpers.withProperty(annotationType4, new ProtoFieldTag(4, encoding4)));
    }

    @Override
    public final void a(Object value, Object receiver) {
        // Always throws, so encoding through this serializer never succeeds.
        throw Helpers.newFailure(value);
    }
}
