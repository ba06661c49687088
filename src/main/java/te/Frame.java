package te;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/** One codec buffer: its bytes and their buffer info. */
public final class Frame {
    public final ByteBuffer data;
    public final MediaCodec.BufferInfo info;

    public Frame(ByteBuffer data, MediaCodec.BufferInfo info) {
        this.data = data;
        this.info = info;
    }
}
