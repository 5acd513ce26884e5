package unnamed;

/**
 * It has a single slot, so at most one RSSI read is tracked at a time.
 */
public final class GattConnection {
    /** The read of the remote RSSI waiting for its callback. */
    public PendingResult pendingRssiRequest;
}
