// Stand-in for com.social.apprtc.PeerConnectionClient (an AppRTC fork's peer connection holder;
// not served by a registry).
package com.social.apprtc;

import org.webrtc.PeerConnection;

public class PeerConnectionClient {
    public PeerConnection peerConnection;
}
