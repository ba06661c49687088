package audio

import android.content.Context
import com.social.apprtc.AppRTCAudioManager

/** A call screen's audio routing: its context and the audio manager that routes its sound. */
class AudioRouteHolder(@JvmField val context: Context?) {
    @JvmField
    var audioManager: AppRTCAudioManager? = null

    @JvmField
    var selectedDevice: AppRTCAudioManager.AudioDevice? = null
}
