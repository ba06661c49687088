// Stand-in for WebRTC's org.webrtc.RTCStatsReport (the WebRTC Android library is not served by a
// registry here): a report printed as JSON-like text.
package org.webrtc;

public class RTCStatsReport {
}
