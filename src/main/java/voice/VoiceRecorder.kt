package voice

import android.media.MediaRecorder
import io.reactivex.disposables.Disposable

/**
 * The voice message being recorded: the recorder, its file, when it started, and who hears its
 * time (recordListener) and loudness (amplitudeListener).
 */
class VoiceRecorder : MediaRecorder.OnErrorListener {
    @JvmField
    var recordListener: InputStateDisplayController? = null
    @JvmField
    var amplitudeListener: AmplitudeUpdateCallback? = null
    @JvmField
    var mediaRecorder: MediaRecorder? = null
    @JvmField
    var filePath: String = ""
    @JvmField
    var startTime: Long = 0
    @JvmField
    var amplitudeThread: AmplitudeThread? = null
    @JvmField
    var timerDisposable: Disposable? = null

    fun stop() {
        timerDisposable?.dispose()
        timerDisposable = null
        amplitudeThread?.interrupt()
        amplitudeThread = null
        try {
            mediaRecorder?.stop()
        } catch (ignored: RuntimeException) {
        }
        mediaRecorder?.release()
        mediaRecorder = null
    }

    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) = stop()

    /** How a recording ended: its length (ms), file, code (0 ok, -1 too short) and whether to send it. */
    class Result(@JvmField val duration: Long, @JvmField val path: String, @JvmField val code: Int, @JvmField val success: Boolean)
}
