/*
 * Adds no behavior to FieldEncoder; its constructor hands the OutputStream straight to super.
 */
package unnamed;

import java.io.OutputStream;

public final class TertiaryProtoEncoder extends FieldEncoder {
    public TertiaryProtoEncoder(OutputStream output) {
        super(output);
    }
}
