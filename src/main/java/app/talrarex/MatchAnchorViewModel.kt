/*
 * Holds the matchAnchors LiveData, which the handlers in this package fill with SUCCESS or ERROR
 * resources, along with the MatchResponse payload shape and a RequestGate.
 */
package app.talrarex

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import common.Resource
import request.RequestGate

class MatchAnchorViewModel : ViewModel() {

    /**
     * status and items are what MatchResponseHandler reads to choose the published state.
     */
    class MatchResponse {
        var status: Int = 0
        val items: ArrayList<VCProto.MatchAnchorItem> = ArrayList()
    }

    @JvmField
    val matchAnchors: MutableLiveData<Resource<List<VCProto.MatchAnchorItem>>> = MutableLiveData()
    val requestGate: RequestGate = RequestGate()

    fun detachObservers(owner: LifecycleOwner) {
        matchAnchors.removeObservers(owner)
    }
}
