/*
 * Holds the search state: the users fetched so far, a loading flag and the latest result. search
 * checks the cached users first. Only when none match does it set loading and start a network
 * lookup, whose outcome goes to the two handlers.
 */
package search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cachekey.CommonUtils
import co.chatsdk.core.dao.User
import com.rendanex.video.live.chat.module.api.IndexedTargetHandler
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import payment.web.SearchErrorHandler

class SearchViewModel : ViewModel() {
    val users = ArrayList<User>()
    val loading = MutableLiveData(false)
    val result = MutableLiveData<VCProto.SearchAnchorResponse>()

    fun search(keyword: String?) {
        var cached = false
        if (!users.isEmpty()) {
            for (user in users) {
                val userId = user.getEntityID()
                // A match is any cached user whose entity id contains the keyword as a substring.
                if (userId.contains(keyword!!)) {
                    cached = true
                    break
                }
            }
        }

        if (cached) {
            // A cache hit posts null as the result instead of a response.
            result.setValue(null)
        } else {
            loading.setValue(true)
            CommonUtils.subscribeWithErrorHandler(ApiProvider.searchUser(keyword), IndexedTargetHandler(this, 9), SearchErrorHandler(this, 7))
        }
    }
}
