package record

import info.VoiceInfo

/** Hears the press-to-talk gesture: recording started, slid to cancel or back, released, cancelled. */
interface RecordTouchListener {
    fun onRecordStart(info: VoiceInfo?)

    fun onSlideCancel(cancel: Boolean)

    fun onRecordFinish(voiceInfo: VoiceInfo)

    fun onCancel()
}
