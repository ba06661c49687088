package videohistory

import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment
import hp.u_2

class OnlineStatusJob(private val fragment: MiMessageVideoHistoryFragment) {
    suspend fun run() {
        // Any throwable here is printed and swallowed, so run never throws to its caller.
        try {
            val job = fragment.onlineStatusJob
            if (job != null && job.a()) {
                var deferred = fragment.onlineStatusJob
                if (deferred != null) {
                    u_2.i(deferred)
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
