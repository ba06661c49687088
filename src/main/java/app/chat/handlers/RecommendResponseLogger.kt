/*
 * Reports the reason a recommend-friends response is unusable, then schedules a refresh.
 */
package app.chat.handlers

import analytics.EventReporter
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.home.RecommendPresenter
import app.friend.RecommendFriendRepository

internal class RecommendResponseLogger(
    private val logger: RecommendFriendRepository,
    private val viewModel: RecommendPresenter
) : (VCProto.RecommendFriendListResponse?) -> Unit {

    override fun invoke(resp: VCProto.RecommendFriendListResponse?) {
        val message = when {
            resp == null -> "resp null"
            // For example, status 3 gives "status:3". A status-1 response falls through to the
            // anchor message.
            resp.status != 1 -> "status:${resp.status}"
            else -> "anchorInfo null or empty"
        }

        EventReporter.reportAskForRecommendFriends(message)
        // A null response throws NullPointerException here, after the report but before
        // scheduleRefresh.
        resp!!
        viewModel.scheduleRefresh()
    }
}
