/*
 * Stores the pair on the presenter as its response and passes the same pair on; the cast does not
 * check the element types at runtime.
 */
package app.chat.handlers

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.home.RecommendPresenter

class SetRecommendPairFunction(
    private val viewModel: RecommendPresenter
) : (Pair<*, *>) -> Pair<*, *> {

    override fun invoke(pair: Pair<*, *>): Pair<*, *> {
        @Suppress("UNCHECKED_CAST")
        viewModel.response = pair as Pair<VCProto.RecommendFriendListResponse, Any?>
        return pair
    }
}
