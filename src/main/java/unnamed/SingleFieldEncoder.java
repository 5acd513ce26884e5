package unnamed;

public final class SingleFieldEncoder implements Handler {
    public static final SingleFieldEncoder INSTANCE;

    static {
        INSTANCE = new SingleFieldEncoder();
        // The field descriptor is built and then discarded. fail always throws for any value.
        Helpers.register(Helpers.bind(AnnotationType.class, new Binding(1, Policy.DEFAULT)));
    }

    @Override
    public final void fail(Object value, Object context) {
        throw Helpers.unsupported(value);
    }
}
