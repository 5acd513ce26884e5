/*
 * Keeps a reference to its owning PlatformPlugin, fixed at construction.
 */
package unnamed;

public final class SystemUiListener {
    public final PlatformPlugin owner;

    public SystemUiListener(PlatformPlugin owner) {
        this.owner = owner;
    }
}
