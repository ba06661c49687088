package app.friends

import com.rendanex.video.live.chat.module.friends.FriendsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

// Cancels the fragment's running job, if still active, and waits for it to finish
class OnlineStatusCollector(private val fragment: FriendsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val job = fragment.refreshJob
            // A job that already finished or was cancelled is left alone.
            if (job != null && job.isActive) {
                // The field is read again; if it has become null, nothing is cancelled.
                fragment.refreshJob?.cancelAndJoin()
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }
}
