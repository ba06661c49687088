/*
 * Called with a request error, it publishes an ERROR resource to the view model's matchAnchors,
 * with an empty list and the error's text.
 */
package app.talrarex

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import common.Resource

class ExpiredRequestHandler(
    private val viewModel: MatchAnchorViewModel) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        viewModel.matchAnchors.setValue(
            Resource(Resource.Status.ERROR,
                emptyList<VCProto.MatchAnchorItem>(),
                "request is expired and throwable is $error"))
    }
}
