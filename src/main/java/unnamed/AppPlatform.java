/*
 * Lists the app platforms, each holding a fixed integer code in value.
 */
package unnamed;

public enum AppPlatform {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    private final int value;

    AppPlatform(final int value) {
        this.value = value;
    }
}
