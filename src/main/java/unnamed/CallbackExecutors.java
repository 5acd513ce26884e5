/*
 * Holds one shared main-looper executor; the class cannot be instantiated.
 */
package unnamed;

public final class CallbackExecutors {
    public static final CallbackExecutor MAIN = new CallbackExecutor();

    private CallbackExecutors() {
    }
}
