package unnamed;

/**
 * A call a client makes on the Nearby service; the task ends with the service's answer.
 */
public interface RemoteCall {
    /**
     * Takes the client to call through and returns its pending task.
     */
    PendingTask run(NearbyClient client);
}
