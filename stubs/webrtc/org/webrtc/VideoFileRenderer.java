// Stand-in for WebRTC's org.webrtc.VideoFileRenderer. a(renderer) is the callers' form of its
// release step on the render thread; nothing is written to a file here, so nothing is released.
package org.webrtc;

public class VideoFileRenderer {
    public static void a(VideoFileRenderer renderer) {
    }
}
