/*
 * Holds the default channel buffer size, read once at class load from the
 * kotlinx.coroutines.channels.defaultBuffer system property, with 64 as the default and bounds of
 * 1 to 2147483646.
 */
package unnamed;

public final class CoroutineConfig {
    public static final CoroutineConfig INSTANCE;
    public static final int DEFAULT_BUFFER;

    static {
        INSTANCE = new CoroutineConfig();
        DEFAULT_BUFFER = (int)SystemProps.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
