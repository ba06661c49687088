// Stand-in for WebRTC's org.webrtc.JavaI420Buffer. a(buffer) is the callers' form of the buffer's
// release step, which frees native memory; a Java buffer here needs nothing freed.
package org.webrtc;

import java.nio.ByteBuffer;

public class JavaI420Buffer {
    public static void a(ByteBuffer buffer) {
    }
}
