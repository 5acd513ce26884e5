package unnamed;

/**
 * The reply to one method call: exactly one of the three is called.
 */
public interface RestorationMessenger {
    void success(Object result);

    void error(String code, String message, Object details);

    /**
     * Answers a call whose method has no handler.
     */
    void notImplemented();
}
