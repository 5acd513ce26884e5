package unnamed;

public final class SessionCoordinator implements SessionListener {
    public final OutputChannel output;

    public SessionCoordinator(final SessionConfig config, final DispatcherProvider dispatcherProvider, final StateRepository stateRepository, final LocalStore localStore, final PreferenceStore preferenceStore, final ImageLoader imageLoader, final UsageTracker usageTracker, final SessionRequest request, final OutputChannel output, final InputChannel input) {
        // These getClass calls act as null checks and throw NullPointerException on a null
        // argument. usageTracker is not checked.
        config.getClass();
        dispatcherProvider.getClass();
        stateRepository.getClass();
        localStore.getClass();
        preferenceStore.getClass();
        imageLoader.getClass();
        request.getClass();
        output.getClass();
        input.getClass();
        this.output = output;
        final RequestTask requestTask = new RequestTask(request, 0);
        // The LazyValue and SessionState objects are created but never stored, so only their
        // constructors have any effect.
        new LazyValue(requestTask);
        final BoundAction action = new BoundAction(6, this);
        new LazyValue(action);
        new SessionState();
    }

    @Override
    public final void onStateChanged(final int n) {
    }
}
