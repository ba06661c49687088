/*
 * Applies a fetched user to the session: the result is cast to User, converted to a profile and
 * applied. Any other non-null type throws, and failures do nothing.
 */
package app.chat.handlers

import co.chatsdk.core.dao.User
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiCallback
import app.SessionManager

class UserProfileCallback : ApiCallback<Any?> {

    override fun onSuccess(result: Any?) {
        val user: User? = result as User?
        val userProfile = UserProfile.convert(user)
        SessionManager.getInstance().applyUserProfile(userProfile)
    }

    override fun onFail(reason: String?) {

    }
}
