/*
 * A FieldEncoder over an OutputStream that adds nothing of its own.
 */
package unnamed;

import java.io.OutputStream;

public final class ProtoEncoder extends FieldEncoder {
    public ProtoEncoder(OutputStream output) {
        super(output);
    }
}
