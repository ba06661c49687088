package app.chat.handlers

import com.rendanex.video.live.chat.module.home.RecommendPresenter

class SetRecommendPairFunction(
    private val viewModel: RecommendPresenter
) : (Pair<*, *>) -> Pair<*, *> {

    /**
     * Stores the pair on the presenter and returns it unchanged, so it can sit in a map step.
     */
    override fun invoke(pair: Pair<*, *>): Pair<*, *> {
        viewModel.response = pair
        return pair
    }
}
