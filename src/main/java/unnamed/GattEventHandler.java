/*
 * Holds the GattConnection that this handler was given.
 */
package unnamed;

public final class GattEventHandler {
    public final GattConnection connection;

    public GattEventHandler(GattConnection connection) {
        this.connection = connection;
    }
}
