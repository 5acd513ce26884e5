package unnamed;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    /**
     * Closes the resource after cause was thrown; a failure to close is added to cause.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null resource is skipped.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            // The close failure is not rethrown, so cause stays the primary exception; cause must
            // be non-null.
            cause.addSuppressed(closeFailure);
        }
    }
}
