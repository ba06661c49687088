package liveresult

import anchors.AnchorList
import com.rendanex.video.live.chat.module.api.ApiCallback

class ChatResultCallback(val viewModel: ChatResultViewModel) : ApiCallback {
    override fun onSuccess(resp: Any?) {
        viewModel.resultLiveData.l(resp as AnchorList?)
    }

    override fun onFail(reason: String) {
        // A failure posts null, so observers cannot tell it apart from an empty success.
        viewModel.resultLiveData.l(null)
    }
}
