/*
 * Requests the recommend friend list after stamping the current time as lastRequestTime in the
 * stored dialog state.
 */
package app.friend

import com.google.gson.Gson
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import friend.recommend.RecommendDialogState
import io.reactivex.Observable
import prefs.PreferenceStore

class RecommendFriendRepository {

    fun loadRecommendFriends(): Observable<VCProto.RecommendFriendListResponse> {
        // The stamp is written before the request is made. Any failure to read, parse or write the
        // stored state is ignored and does not block the request.
        try {
            val storedValue = PreferenceStore.getInstance().getString("friend_recommend_info")
            val state = Gson().fromJson(storedValue, RecommendDialogState::class.java)
            state.lastRequestTime = System.currentTimeMillis()
            PreferenceStore.getInstance().putString("friend_recommend_info", Gson().toJson(state))
        } catch (_: Exception) {
        }

        // Every response passes through this handler before it is emitted.
        val handler = RecommendFriendNoLimitResponseHandler(this)
        return ApiProvider.requestRecommendFriendList()
            .map { handler.invoke(it) as VCProto.RecommendFriendListResponse }
    }
}
