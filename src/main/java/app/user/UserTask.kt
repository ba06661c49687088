package app.user

import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.User
import io.reactivex.functions.Action

/**
 * The app's task on a chat user by number; kind 11 stores the user as it is now.
 */
class UserTask(private val user: User, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            11 -> DaoCore.updateEntity(user)
            else -> throw IllegalArgumentException("UserTask kind $kind")
        }
    }
}
