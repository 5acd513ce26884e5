package unnamed;

public final class ThreeFieldEncoder implements ObjectValueEncoder {
    public static final ThreeFieldEncoder INSTANCE;

    static {
        INSTANCE = new ThreeFieldEncoder();
        // Describes proto fields 1 to 3 with default number encoding. The results are not stored.
        EncoderSupport.buildField(EncoderSupport.withProperty(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
        EncoderSupport.buildField(EncoderSupport.withProperty(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
        EncoderSupport.buildField(EncoderSupport.withProperty(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        throw EncoderSupport.unsupportedValue(o);
    }
}
