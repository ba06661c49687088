// Stand-in for WebRTC's org.webrtc.RTCStatsCollectorCallback (the WebRTC Android library is not
// served by a registry here).
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
