/*
 * On any error, ignores the throwable and advances the presenter's state.
 */
package app.chat.handlers

import com.rendanex.video.live.chat.module.home.RecommendPresenter

class RecommendErrorFinisher(
    private val viewModel: RecommendPresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.advanceState()
    }
}
