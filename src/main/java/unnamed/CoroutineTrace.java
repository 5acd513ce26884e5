package unnamed;

public final class CoroutineTrace {
    private CoroutineTrace() {
    }

    /**
     * Throws ClassCastException when function is a lambda taking another number of arguments.
     */
    public static void checkArity(int arity, Object function) {
        // Only LambdaBase instances are checked; any other function passes.
        if (function instanceof LambdaBase && ((LambdaBase) function).arity != arity) {
            throw new ClassCastException(Helpers.concat("kotlin.jvm.functions.Function", arity));
        }
    }
}
