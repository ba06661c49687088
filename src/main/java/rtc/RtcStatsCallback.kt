package rtc

import com.social.apprtc.RtcClient
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

/** Hands each stats report of the client's peer connection on as text. */
class RtcStatsCallback(val client: RtcClient, private val onStats: (String) -> Unit) : RTCStatsCollectorCallback {
    override fun onStatsDelivered(report: RTCStatsReport) {
        onStats(report.toString())
    }
}
