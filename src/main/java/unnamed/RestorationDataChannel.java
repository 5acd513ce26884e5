/*
 * Holds restoration data as a mutable byte array, which is null until set.
 */
package unnamed;

public final class RestorationDataChannel {
    public byte[] restorationData;
}
