package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

/**
 * A result still to come, completed once.
 */
public final class PendingResult extends CompletableFuture {
    /**
     * Completes with the boxed result: a ThrowableBox completes exceptionally.
     */
    public void resumeWith(ResultBox result) {
        // Without an exception the boxed value completes the future. CompletableFuture ignores any
        // completion after the first.
        Throwable failure = ResultHelper.exceptionOrNull(result.value);
        if (failure == null) {
            complete(result.value);
        } else {
            completeExceptionally(failure);
        }
    }

    public void cancel(CancellationException cause) {
        // Waiters see cause as the failure, like any other exceptional completion.
        completeExceptionally(cause);
    }
}
