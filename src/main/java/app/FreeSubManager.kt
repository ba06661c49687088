package app

/**
 * Whether the user's subscription is a free one the server granted (not bought in the store):
 * then store subscriptions only mark ownership and are not sent for verify.
 */
class FreeSubManager {
    companion object {
        private val lazyInstance by lazy { FreeSubManager() }

        @JvmStatic
        fun getInstance(): FreeSubManager = lazyInstance

        /** True for a VIP the store did not sell: the account is VIP but not marked paid. */
        @JvmStatic
        fun isFreeSub(): Boolean {
            val account = SessionManager.getInstance().accountInfo?.userAccount ?: return false
            return account.isVip && !account.paid
        }
    }
}
