package app.wallet

import app.SessionManager

/** The user's coin balance (the account's gems); 0 before the account is known. */
object CoinBalance {
    @JvmStatic
    fun getBalance(): Long = SessionManager.getInstance().accountInfo?.userAccount?.gemsBalance ?: 0L

    @JvmStatic
    fun get(): Long = getBalance()
}
