package unnamed;

public final class UnsupportedRegistryTwo implements Handler {

    /**
     * Static initializers run in textual order, so INSTANCE is built before the event tag
     * registrations below.
     */
    public static final UnsupportedRegistryTwo INSTANCE = new UnsupportedRegistryTwo();

    @Override
    public final void unsupported(Object target, Object message) {
        // Always throws, whatever message is passed.
        throw Helpers.unsupportedType(target);
    }

    static {
        // Registers event tags 1 to 5, each a new EventFieldTagImpl with the default encoding,
        // once when the class initializes.
        Class<EventFieldTag> tagType1 = EventFieldTag.class;
        EventTagEncoding encoding1 = EventTagEncoding.DEFAULT;
        EventFieldTagImpl tag1 = new EventFieldTagImpl(1, encoding1);
        Helpers.register(Helpers.eventTagProperty(tagType1, tag1));
        Class<EventFieldTag> tagType2 = EventFieldTag.class;
        EventTagEncoding encoding2 = EventTagEncoding.DEFAULT;
        EventFieldTagImpl tag2 = new EventFieldTagImpl(2, encoding2);
        Helpers.register(Helpers.eventTagProperty(tagType2, tag2));
        Class<EventFieldTag> tagType3 = EventFieldTag.class;
        EventTagEncoding encoding3 = EventTagEncoding.DEFAULT;
        EventFieldTagImpl tag3 = new EventFieldTagImpl(3, encoding3);
        Helpers.register(Helpers.eventTagProperty(tagType3, tag3));
        Class<EventFieldTag> tagType4 = EventFieldTag.class;
        EventTagEncoding encoding4 = EventTagEncoding.DEFAULT;
        EventFieldTagImpl tag4 = new EventFieldTagImpl(4, encoding4);
        Helpers.register(Helpers.eventTagProperty(tagType4, tag4));
        Class<EventFieldTag> tagType5 = EventFieldTag.class;
        EventTagEncoding encoding5 = EventTagEncoding.DEFAULT;
        EventFieldTagImpl tag5 = new EventFieldTagImpl(5, encoding5);
        Helpers.register(Helpers.eventTagProperty(tagType5, tag5));
    }
}
