/*
 * A FieldEncoder that adds nothing; it only passes its OutputStream to the superclass constructor.
 */
package unnamed;

import java.io.OutputStream;

public final class SecondaryProtoEncoder extends FieldEncoder {
    public SecondaryProtoEncoder(OutputStream output) {
        super(output);
    }
}
