/*
 * Function-reference object for JobImpl.registerSelectForOnJoin that registers a select slot
 * against a job. If the job's state is already not incomplete, the slot's result is set to Unit at
 * once; otherwise the job is started and a completion handler is installed, with its handle kept
 * on the slot.
 */
package unnamed;

public final class RegisterSelectOnJoin extends FunctionReference implements SelectFunction {

    /**
     * Arity 3 matches the receiver, select and param arguments of registerSelect; flags 0 is
     * passed through to FunctionReference.
     */
    public static final RegisterSelectOnJoin INSTANCE = new RegisterSelectOnJoin(3, JobImpl.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object registerSelect(Object receiver, Object select, Object param) {
        JobImpl job = (JobImpl) receiver;
        SelectSlot slot = (SelectSlot) select;
        Object state;
        // retry until the job is started or found already completed
        do {
            state = JobImpl.STATE.get(job);
            if (!(state instanceof IncompleteState)) {
                // A job that is no longer incomplete yields Unit immediately, so no handler is
                // installed.
                slot.result = Unit.INSTANCE;
                return Unit.INSTANCE;
            }
        } while (job.startInternal(state) < 0);
        // Reached only once startInternal returns zero or more; the handler's handle is stored on
        // the slot as disposeHandle.
        slot.disposeHandle = JobHandles.install(job, true, new JobCompletionHandler(job, slot, 1));
        return Unit.INSTANCE;
    }

    public RegisterSelectOnJoin(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
