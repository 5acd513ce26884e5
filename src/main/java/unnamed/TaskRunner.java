package unnamed;

/**
 * Runs its step on request; the step's result becomes the runner's state, and a Terminal state
 * ends the runs.
 */
public final class TaskRunner {
    public final ContactsSource state = new ContactsSource();
    public final TaskFunction step;

    public TaskRunner(TaskFunction step) {
        this.step = step;
    }

    public static Object run(TaskRunner runner, boolean force, Continuation continuation) {
        // force reaches the step boxed, as its resume value.
        Object result = runner.step.resume(force, continuation);
        // A suspended step keeps the previous state; only a finished result replaces it.
        if (result != Suspension.COROUTINE_SUSPENDED) {
            runner.state.value = result;
        }
        return result;
    }
}
