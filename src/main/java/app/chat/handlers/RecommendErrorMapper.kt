/*
 * Turns an error into a response with status -1 after reporting the error text, so the stream goes
 * on with a value. RecommendFriendsHandler treats any status other than 1 as a failure and
 * schedules a refresh.
 */
package app.chat.handlers

import android.util.Log
import analytics.EventReporter
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.home.RecommendPresenter

class RecommendErrorMapper(
    private val viewModel: RecommendPresenter
) : (Throwable) -> VCProto.RecommendFriendListResponse {

    override fun invoke(throwable: Throwable): VCProto.RecommendFriendListResponse {
        Log.getStackTraceString(throwable)
        EventReporter.reportAskForRecommendFriends(throwable.toString())
        return VCProto.RecommendFriendListResponse().apply {
            status = -1
        }
    }
}
