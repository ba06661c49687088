// Stand-in for WebRTC's org.webrtc.CameraVideoCapturer (type only: no camera is captured here).
package org.webrtc;

public interface CameraVideoCapturer {
}
