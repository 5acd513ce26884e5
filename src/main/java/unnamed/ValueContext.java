/*
 * Encoder for single values; each method returns a ValueContext, so calls can be chained.
 */
package unnamed;

import java.io.IOException;

public interface ValueContext {
    ValueContext encodeBoolean(boolean value) throws IOException;

    ValueContext encodeString(String value) throws IOException;
}
