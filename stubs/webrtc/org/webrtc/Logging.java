// Stand-in for WebRTC's org.webrtc.Logging: only its severity levels are used.
package org.webrtc;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }
}
