package unnamed;

public final class SingleFieldEncoder implements ObjectValueEncoder {
    public static final SingleFieldEncoder INSTANCE;

    static {
        INSTANCE = new SingleFieldEncoder();
        // The field descriptor is built and then discarded. encode always throws for any value.
        EncoderSupport.buildField(EncoderSupport.withProperty(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        throw EncoderSupport.unsupportedValue(o);
    }
}
