/*
 * Paces decoded audio frames against the wall clock and writes their PCM bytes to an AudioTrack.
 * The first frame fixes a baseline that pairs the current time with its presentation time. Each
 * later frame sleeps until that baseline plus its distance from the first timestamp. write checks
 * the pause state inherited from PacedSink before pacing, and resume there shifts the baseline and
 * wakes the waiting writer.
 */
package app.audio;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.SystemClock;

import java.nio.ByteBuffer;

import logging.Logger;
import te.Frame;

public final class AudioTrackSink extends PacedSink {

    public final Logger logger2 = new Logger(AudioTrackSink.class.getSimpleName());
    public final boolean writeEnabled = true;
    public AudioTrack audioTrack;

    @Override
    public void write(Frame frame) {
        // When a pause has started, this waits once on this object's monitor until resume calls
        // notifyAll.
        synchronized (this) {
            if (pauseStart > 0) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // Microseconds, the same unit as presentationTimeUs and the pause fields.
        long now = System.nanoTime() / 1000;

        // first frame

        long ms;

        if (baseTimestamp == -1) {
            baselineStart = now;
            baseTimestamp = frame.info.presentationTimeUs;

            // Always 0 here, because baselineStart was just set to now, so the first frame is
            // written at once.
            ms = (baselineStart - now) / 1000;
        } else {
            // For example, baselineStart 1,000,000, baseTimestamp 0, frame time 50,000 and now
            // 1,020,000 give (1,050,000 - 1,020,000) / 1000 = 30 ms of sleep, while a late frame
            // gives a negative value and no sleep.
            ms = (baselineStart + frame.info.presentationTimeUs - baseTimestamp - now) / 1000;
        }


        if (ms > 0) {
            SystemClock.sleep(ms);
        }


        if (audioTrack == null) {
            logger2.log("mAudioTrack is null");
            return;
        }


        if (!writeEnabled) return;


        ByteBuffer buffer = frame.data;
        MediaCodec.BufferInfo info = frame.info;

        // Frames with no buffer or a zero size are skipped; the copy starts at info.offset and
        // takes info.size bytes.
        if (buffer != null && info.size > 0) {
            byte[] bytes = new byte[info.size];
            buffer.position(info.offset);
            buffer.get(bytes);
            try {
                audioTrack.write(bytes, 0, info.size);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
