/*
 * Takes a decoded method call and answers it through the given result.
 */
package unnamed;

public interface CallHandler {
    void onMethodCall(MethodCall call, RestorationMessenger result);
}
