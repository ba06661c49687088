/*
 * Callbacks a capture controller raises on state changes or restart.
 */
package app.capture;

public interface CaptureListener {
    void onSustained();
    void onActive();
    void onReset();
}
