package account

import app.SessionManager

/** The signed-in user's coin balance, as the account info says. */
class AccountBalance {
    val balance: Long get() = SessionManager.getInstance().accountInfo?.userAccount?.gemsBalance ?: 0L

    companion object {
        @JvmStatic
        val instance: AccountBalance by lazy { AccountBalance() }
    }
}
