package unnamed;

/**
 * The Flutter view's accessibility listener, set on the accessibility bridge: view is the Flutter
 * view whose drawing follows accessibility.
 */
public final class Renderer {
    public final Object view;

    /**
     * view is typed Object, so users must cast it to the view they expect.
     */
    public Renderer(Object view) {
        this.view = view;
    }
}
