/*
 * Callback interface with one method that receives a session state as a plain int.
 */
package unnamed;

public interface SessionListener {
    void onStateChanged(int state);
}
