package te;

import android.media.MediaCodec;

/** The codec a sink feeds, with its channel count and mode (2 = feed every frame). */
public final class CodecConfig {
    public final MediaCodec codec;
    public final int channelCount;
    public final int mode;

    public CodecConfig(MediaCodec codec, int channelCount, int mode) {
        this.codec = codec;
        this.channelCount = channelCount;
        this.mode = mode;
    }
}
