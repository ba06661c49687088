// Stand-in for WebRTC's org.webrtc.Loggable (the WebRTC Android library is not served by a
// registry here).
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
