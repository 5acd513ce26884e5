/*
 * Listener base: subclasses must implement onUpdate, while onChanged does nothing unless
 * overridden.
 */
package unnamed;

public abstract class BooleanListener {
    public abstract void onUpdate(boolean value);

    public void onChanged(boolean value) {
    }
}
