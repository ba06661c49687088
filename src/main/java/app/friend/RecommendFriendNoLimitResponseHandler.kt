/*
 * Passes recommend-friend-list responses through unchanged. When a response has status -3, it
 * first writes that status into the stored recommend dialog state.
 */
package app.friend

import com.google.gson.Gson
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import friend.recommend.RecommendDialogState
import kotlin.jvm.internal.Lambda
import prefs.PreferenceStore

internal class RecommendFriendNoLimitResponseHandler(
    private val repository: RecommendFriendRepository
) : Function1<Any?, Any>, Lambda<Any>(1) {

    override fun invoke(response: Any?): Any {
        val friendListResponse = response as VCProto.RecommendFriendListResponse
        val status = friendListResponse.status
        // Persist the -3 status into the stored recommend state
        if (status == -3) {
            // A read-modify-write of the JSON stored under friend_recommend_info. If the value is
            // missing, Gson returns null and the status write throws; an unparsable value throws
            // too. Either exception is swallowed, so the response is still returned.
            try {
                val storedValue = PreferenceStore.getInstance().getString("friend_recommend_info")
                val state = Gson().fromJson(storedValue, RecommendDialogState::class.java)
                state.status = -3
                PreferenceStore.getInstance().putString("friend_recommend_info", Gson().toJson(state))
            } catch (_: Exception) {
            }
        }
        return friendListResponse
    }
}
