/*
 * Polls the recorder's peak amplitude every 100 ms on its own thread, converts it to decibels and
 * posts each value to the listener on the main thread, stopping once interrupted, once
 * mediaRecorder is null, or once reading it throws.
 */
package voice

import android.os.Handler
import android.os.Looper
import kotlin.math.log10

/** Reads the recording's loudness ten times a second and hands it to the recorder's listener. */
class AmplitudeThread(private val recorder: VoiceRecorder) : Thread() {
    private val main = Handler(Looper.getMainLooper())

    override fun run() {
        while (!isInterrupted) {
            val amplitude = try {
                recorder.mediaRecorder?.maxAmplitude ?: break
            } catch (e: IllegalStateException) {
                break
            }
            // For example, 1000 gives 20 × 3 = 60 dB, while zero maps to 0.0 because log10(0)
            // would be negative infinity.
            val db = if (amplitude > 0) 20 * log10(amplitude.toDouble()) else 0.0
            main.post { recorder.amplitudeListener?.onAmplitudeUpdate(db) }
            try {
                sleep(100)
            } catch (e: InterruptedException) {
                break
            }
        }
    }
}
