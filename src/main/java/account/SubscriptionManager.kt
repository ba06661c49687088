package account

import app.SessionManager

/** Whether the signed-in user holds a VIP subscription, as the account info says. */
class SubscriptionManager {
    fun isSubscribed(): Boolean = SessionManager.getInstance().accountInfo?.userAccount?.isVip == true

    companion object {
        @JvmStatic
        val instance: SubscriptionManager by lazy { SubscriptionManager() }
    }
}
