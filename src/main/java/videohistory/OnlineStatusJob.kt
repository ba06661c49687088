/*
 * Cancels the fragment's online status coroutine job if it is active, and suspends until that job
 * completes. Any throwable raised meanwhile is printed, not rethrown.
 */
package videohistory

import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment
import kotlinx.coroutines.cancelAndJoin

class OnlineStatusJob(private val fragment: MiMessageVideoHistoryFragment) {
    suspend fun run() {
        try {
            val job = fragment.onlineStatusJob
            if (job != null && job.isActive) {
                fragment.onlineStatusJob?.cancelAndJoin()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
