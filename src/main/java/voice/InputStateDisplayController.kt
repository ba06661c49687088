package voice

/** Shows how a voice recording goes: its time, its time running out, its end. */
interface InputStateDisplayController {
    fun dismissVoiceInput()

    fun onTimeOut()

    fun onTimeChanged(currentTime: Long)
}
