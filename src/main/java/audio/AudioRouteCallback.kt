package audio

import com.social.apprtc.AppRTCAudioManager

/** Keeps the holder's selected output device current as the audio manager reports changes. */
class AudioRouteCallback(private val holder: AudioRouteHolder) : AppRTCAudioManager.AudioManagerEvents {
    override fun onAudioDeviceChanged(
        selectedAudioDevice: AppRTCAudioManager.AudioDevice?,
        availableAudioDevices: MutableSet<AppRTCAudioManager.AudioDevice>?
    ) {
        holder.selectedDevice = selectedAudioDevice
    }
}
