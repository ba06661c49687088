// Stand-in for WebRTC's org.webrtc.PeerConnection (the WebRTC Android library is not served by a
// registry here). Without media there are no stats to deliver.
package org.webrtc;

public class PeerConnection {
    public void getStats(RTCStatsCollectorCallback callback) {
    }
}
