package account

import app.SessionManager
import co.chatsdk.core.dao.User

/** The signed-in chat user and its cached copy, dropped when a new app version clears them. */
class UserManager {
    private var currentUser: User? = null
    private var userCache: User? = null

    fun setCurrentUser(user: User?) {
        currentUser = user
    }

    fun setUserCache(user: User?) {
        userCache = user
    }

    companion object {
        @JvmField
        val instance = UserManager()

        fun getAvatar(user: User?): String? = user?.avatarURL

        /** The signed-in user's jid, or "". */
        fun getJid(): String = SessionManager.SessionHelper.getCurrentUserJid()
    }
}
