/*
 * Session coordinator built from configuration, dispatchers, storage, image loading, a request,
 * and input and output channels. It requires every argument except usageTracker to be non-null and
 * fails fast with NullPointerException otherwise. Of its arguments, only the output channel is
 * stored in a field.
 */
package unnamed;

import java.util.Objects;

public final class SessionCoordinator implements SessionListener {
    public final OutputChannel output;

    public SessionCoordinator(final SessionConfig config, final DispatcherProvider dispatcherProvider, final StateRepository stateRepository, final LocalStore localStore, final PreferenceStore preferenceStore, final ImageLoader imageLoader, final UsageTracker usageTracker, final SessionRequest request, final OutputChannel output, final InputChannel input) {
        // usageTracker is not checked.
        Objects.requireNonNull(config);
        Objects.requireNonNull(dispatcherProvider);
        Objects.requireNonNull(stateRepository);
        Objects.requireNonNull(localStore);
        Objects.requireNonNull(preferenceStore);
        Objects.requireNonNull(imageLoader);
        Objects.requireNonNull(request);
        Objects.requireNonNull(output);
        Objects.requireNonNull(input);
        this.output = output;
        final RequestTask requestTask = new RequestTask(request, 0);
        new LazyValue(requestTask);
        final BoundAction action = new BoundAction(6, this);
        new LazyValue(action);
        new SessionState();
    }

    @Override
    public final void onStateChanged(final int state) {
    }
}
