package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A generated proto message; TextPrinter reads its fields through its accessor methods.
 */
public abstract class TaskSource {
    public UnknownFieldSet unknownFields;

    /**
     * Kind 6 answers the message type's default instance.
     */
    public abstract Object dynamicMethod(int kind, Object argument);

    /**
     * Calls an accessor; what the accessor throws is rethrown unwrapped when unchecked.
     */
    public static Object invokeMethod(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (IllegalAccessException e) {
            // A refused reflective call surfaces as an unchecked error, since this method declares
            // none.
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            // Unwrap so callers see the accessor's own failure, not the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // Only checked exceptions get here; they are wrapped because nothing is declared.
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
