/*
 * Gives a reason code, an image-captured flag, and a failure looked up by class token.
 */
package unnamed;

public interface RequestFailure {
    Object getFailure(ClassToken token);

    int getReason();

    boolean isImageCaptured();
}
