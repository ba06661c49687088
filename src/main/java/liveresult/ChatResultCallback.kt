/*
 * Bridges an anchor-list API call into the view model's LiveData: success posts the response and
 * failure posts null. Observers therefore cannot tell a failure from a null success, and setValue
 * requires the main thread.
 */
package liveresult

import anchors.AnchorList
import com.rendanex.video.live.chat.module.api.ApiCallback

class ChatResultCallback(val viewModel: ChatResultViewModel) : ApiCallback<AnchorList?> {
    override fun onSuccess(resp: AnchorList?) {
        viewModel.resultLiveData.setValue(resp)
    }

    override fun onFail(reason: String?) {
        viewModel.resultLiveData.setValue(null)
    }
}
