/*
 * Encoding context that accepts exactly one value, a boolean or a string, and forwards it to one
 * of three encoder types chosen by kind: 0, 1 or any other value. Each write passes field and
 * ignoreNull through, so both must be set before encoding. encoded latches after the first value,
 * and any second encode call throws ValueEncodingException.
 */
package unnamed;

import java.io.IOException;

public final class SingleValueContext implements ValueContext {
    /**
     * Target field for the single value, set from outside before encoding.
     */
    public FieldInfo field;
    public final int kind;
    /**
     * The latch is set before delegating, so even a write that fails counts as the one allowed
     * value.
     */
    public boolean encoded;
    public boolean ignoreNull;
    /**
     * Must be the encoder type that matches kind, since each branch casts to a different class and
     * a mismatch throws ClassCastException.
     */
    public final FieldEncoder encoder;

    public SingleValueContext(final FieldEncoder encoder, final int kind) {
        this.kind = kind;
        this.encoded = false;
        this.ignoreNull = false;
        this.encoder = encoder;
    }

    @Override
    public final ValueContext encodeBoolean(final boolean value) throws IOException {
        switch (this.kind) {
            case 0: {
                if (this.encoded) {
                    throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((ProtoEncoder) this.encoder).writeInt(this.field, value ? 1 : 0, this.ignoreNull);
                return this;
            }
            case 1: {
                if (this.encoded) {
                    throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((SecondaryProtoEncoder) this.encoder).writeInt(this.field, value ? 1 : 0, this.ignoreNull);
                return this;
            }
            default: {
                if (this.encoded) {
                    throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((TertiaryProtoEncoder) this.encoder).writeInt(this.field, value ? 1 : 0, this.ignoreNull);
                return this;
            }
        }
    }

    @Override
    public final ValueContext encodeString(final String value) throws IOException {
        // Shares the one-value latch with encodeBoolean, so a boolean followed by a string also
        // throws.
        switch (this.kind) {
            case 0: {
                if (this.encoded) {
                    throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((ProtoEncoder) this.encoder).writeString(this.field, value, this.ignoreNull);
                return this;
            }
            case 1: {
                if (this.encoded) {
                    throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((SecondaryProtoEncoder) this.encoder).writeString(this.field, value, this.ignoreNull);
                return this;
            }
            default: {
                if (this.encoded) {
                    throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((TertiaryProtoEncoder) this.encoder).writeString(this.field, value, this.ignoreNull);
                return this;
            }
        }
    }
}
