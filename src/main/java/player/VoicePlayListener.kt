package player

/** Hears one voice message's playback: started, stopped early, or played to the end. */
interface VoicePlayListener {
    fun onStart()

    fun onStop()

    fun onComplete()
}
