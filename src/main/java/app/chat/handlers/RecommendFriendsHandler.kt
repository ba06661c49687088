/*
 * Consumes the paired result of a recommend-friends request. It sets the presenter state to 4, may
 * schedule a refresh, and then always advances the state.
 */
package app.chat.handlers

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.home.RecommendPresenter

class RecommendFriendsHandler(
    private val viewModel: RecommendPresenter
) : (Pair<*, *>) -> Unit {

    override fun invoke(pair: Pair<*, *>) {
        // The cast throws ClassCastException when the first element is a non-null value of another
        // type; null passes.
        val resp = pair.first as VCProto.RecommendFriendListResponse?
        viewModel.state = 4
        // A refresh is scheduled unless the response carries at least one anchor.
        if (resp == null) {
            viewModel.scheduleRefresh()
        } else if (resp.status != 1) {
            viewModel.scheduleRefresh()
        } else if (resp.anchorInfo == null || resp.anchorInfo.size == 0) {
            viewModel.scheduleRefresh()
        }
        // This runs on every branch, so a refresh request never skips the state advance.
        viewModel.advanceState()
    }
}
