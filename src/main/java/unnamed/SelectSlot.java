/*
 * Two mutable slots, result and disposeHandle, both null until something assigns them.
 */
package unnamed;

public final class SelectSlot {
    public Object result;
    public Object disposeHandle;
}
