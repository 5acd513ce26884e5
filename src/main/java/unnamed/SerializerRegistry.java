/*
 * Singleton handler whose class loading registers four tag bindings through Helpers. Its one
 * handler method always throws, so any value routed to it is rejected.
 */
package unnamed;

public final class SerializerRegistry implements Handler {
    /**
     * Creating INSTANCE is part of class initialization, so the registrations below have already
     * run whenever this instance is used.
     */
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    // Builds the descriptors for the tags 1 to 4.
    static {
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(1, Policy.DEFAULT)));

        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(2, Policy.DEFAULT)));

        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(3, Policy.DEFAULT)));

        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(4, Policy.DEFAULT)));
    }

    @Override
    public final void fail(Object value, Object context) {
        // Never returns normally: it throws whatever exception Helpers.unsupported builds for the
        // value.
        throw Helpers.unsupported(value);
    }
}
