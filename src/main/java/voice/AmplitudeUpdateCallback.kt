package voice

/** Hears the loudness of the recording, in dB. */
interface AmplitudeUpdateCallback {
    fun onAmplitudeUpdate(amplitudeDb: Double)
}
