/*
 * Feeds PCM frames into the input side of the MediaCodec held by CodecConfig. Each frame's
 * presentation time comes from the running byte count, assuming 16-bit samples at 44.1 kHz. In
 * mode 2 a frame with data is split across as many input buffers as it needs. Otherwise an empty
 * or end-of-stream frame gets a single empty buffer queued with the end-of-stream flag. In modes
 * other than 2, a frame with data only advances the byte count.
 */
package app.audio;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

import te.CodecConfig;
import te.Frame;
import te.Sink;

public final class CodecInputFeeder implements Sink {

    public final CodecConfig config;
    public long bytesQueued;

    public CodecInputFeeder(CodecConfig config) {
        this.bytesQueued = 0;
        this.config = config;
    }

    @Override
    public void write(Frame frame) {
        ByteBuffer inputBuffer = frame.data;
        MediaCodec.BufferInfo info = frame.info;
        // Empty frames are dropped unless they carry end-of-stream, which must still reach the
        // codec.
        if ((inputBuffer == null || info.size <= 0)
                && (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
            return;
        }
        // presentation time derived from the bytes already queued (16-bit PCM at 44.1 kHz)
        long pts = bytesQueued * 1000 * 1000 / (config.channelCount * 44100 * 2);
        int size = info.size;
        bytesQueued += size;
        int offset = info.offset;
        if (config.mode == 2 || size <= 0
                || (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            int inputBufferIndex = 0;
            ByteBuffer[] inputBuffers = config.codec.getInputBuffers();

            byte[] bytes = null;
            if (inputBuffer != null) {
                bytes = new byte[size];
                inputBuffer.position(offset);
                inputBuffer.get(bytes);
            }

            int written = 0;
            while (true) {
                // Each try waits up to 10 ms, and the loop retries until the codec frees an input
                // buffer.
                inputBufferIndex = config.codec.dequeueInputBuffer(10000);
                if (inputBufferIndex < 0) {
                    continue;
                }

                if (inputBuffer == null || size <= 0 || config.mode != 2) {
                    config.codec.queueInputBuffer(inputBufferIndex,
                            0,
                            0,
                            pts,
                            MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    break;
                }
                // The array from getInputBuffers is indexed by the dequeued buffer index.
                ByteBuffer dstBuf = inputBuffers[inputBufferIndex];
                dstBuf.clear();
                int bufSize = dstBuf.capacity();
                // Clamps the chunk to what is left: a 4096-byte buffer and a 10,000-byte frame
                // give chunks of 4096, 4096 and 1808.
                if (bufSize > size - written)
                    bufSize = size - written;
                dstBuf.put(bytes, written, bufSize);
                // This chunk's offset within the frame in microseconds, added to the frame's pts.
                long chunkPts = written * 1000L * 1000L / (config.channelCount * 44100 * 2);
                // Only the final chunk carries the frame's end-of-stream flag, so the codec sees
                // it after all the data.
                int flags = (written + bufSize >= size)
                        ? (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) : 0;
                config.codec.queueInputBuffer(inputBufferIndex, 0, bufSize, pts + chunkPts, flags);
                written += bufSize;
                if (written >= size) {
                    break;
                }
            }
        }
    }


}
