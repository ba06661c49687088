// Stand-in for the AppRTC fork's call client (not served by a registry): it holds the call's
// peer connection client.
package com.social.apprtc;

public class RtcClient {
    public PeerConnectionClient peerConnectionClient;
}
