/*
 * On error, reports the throwable's text as a recommend-friends event and has the presenter
 * schedule a refresh, without advancing its state.
 */
package app.chat.handlers

import analytics.EventReporter
import com.rendanex.video.live.chat.module.home.RecommendPresenter

class RecommendErrorLogger(
    private val viewModel: RecommendPresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        EventReporter.reportAskForRecommendFriends(throwable.toString())
        viewModel.scheduleRefresh()
    }
}
