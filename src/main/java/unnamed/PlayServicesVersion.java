package unnamed;

public final class PlayServicesVersion {
    /**
     * The Google Play services version the client needs.
     */
    public static final int MIN_VERSION = 12451000;

    /**
     * Holds only the constant and is never instantiated.
     */
    private PlayServicesVersion() {
    }
}
