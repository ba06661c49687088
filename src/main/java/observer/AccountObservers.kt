/*
 * A single instance, made eagerly, hands listener registration and removal to SessionManager's
 * account listeners and keeps no list of its own.
 */
package observer

import app.AccountInfoListener
import app.SessionManager

/** Who hears of changes of the account. */
class AccountObservers private constructor() {
    fun register(listener: AccountInfoListener) = SessionManager.get().addAccountListener(listener)

    fun unregister(listener: AccountInfoListener) = SessionManager.get().removeAccountListener(listener)

    companion object {
        private val instance = AccountObservers()

        @JvmStatic
        fun get(): AccountObservers = instance
    }
}
