package app

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/** The signed-in user's account as the paid features see it: coins, VIP, and who is signed in. */
class MatchConfigHolder private constructor() {

    fun isVip(): Boolean = getUserAccount()?.isVip == true

    fun getFreeMessageBalance(): Int = getUserAccount()?.freeMsgsBalance ?: 0

    fun getBalance(): Long = getUserAccount()?.gemsBalance ?: 0L

    fun getPrice(): Long = getBalance()

    fun hasEnoughGems(price: Int): Boolean = getBalance() >= price

    fun getAccountInfo(): VCProto.AccountInfo? = SessionManager.getInstance().accountInfo

    /** Coins (gems), what calls, gifts and unlocks cost. */
    class MatchCostCalculator private constructor() {
        val accountInfo: VCProto.AccountInfo?
            get() = SessionManager.getInstance().accountInfo

        fun getCoins(): Long = accountInfo?.userAccount?.gemsBalance ?: 0L

        fun getMyCoins(): Long = getCoins()

        fun coinBalance(): Long = getCoins()

        /** Asks the server for the account again. */
        fun refresh() {
            SessionManager.getInstance().requestAccountInfo { }
        }

        companion object {
            @get:JvmName("instanceValue")
            val instance = MatchCostCalculator()

            @JvmStatic
            fun getInstance(): MatchCostCalculator = instance

            @JvmStatic
            fun canAfford(price: Int): Boolean = instance.getCoins() >= price

            @JvmStatic
            fun hasEnoughGems(price: Int): Boolean = canAfford(price)

            @JvmStatic
            fun isVip(): Boolean = MatchConfigHolder.instance.isVip()

            /** Seconds of a call of that type with the anchor of accountInfo that the coins pay for. */
            @JvmStatic
            fun getRemainingTime(jid: String?, type: Int, accountInfo: VCProto.AccountInfo?): Int {
                val price = session.VipPriceHelper.getVipCallCost(jid, null, accountInfo)
                return if (price <= 0) Int.MAX_VALUE else (instance.getCoins() * 60 / price).toInt()
            }
        }
    }

    companion object {
        @JvmField
        val instance = MatchConfigHolder()

        @JvmStatic
        fun get(): MatchConfigHolder = instance

        @JvmStatic
        fun getInstance(): MatchConfigHolder = instance

        @JvmStatic
        fun getUserAccount(): VCProto.UserAccount? = SessionManager.getInstance().accountInfo?.userAccount

        @JvmStatic
        fun getUser(): VCProto.UserInfo? = SessionManager.getInstance().userInfo

        @JvmStatic
        fun isPriceAffordable(price: Int): Boolean = MatchCostCalculator.canAfford(price)

        @JvmStatic
        fun hasEnoughCoins(price: Int): Boolean = MatchCostCalculator.canAfford(price)

        /** An anchor's call price per minute from its match card: VIPs pay the VIP price when there is one. */
        @JvmStatic
        fun getMatchPrice(jid: String?, type: Int, item: VCProto.MatchAnchorItem?): Int =
            if (item == null) 0 else if (instance.isVip() && item.vipChatPrice > 0) item.vipChatPrice else item.videoChatPrice

        /** An anchor's call price per minute from its anchor info. */
        @JvmStatic
        fun getAnchorPrice(jid: String?, type: Int, info: VCProto.AnchorInfo?): Int =
            if (info == null) 0 else if (instance.isVip() && info.vipChatPrice > 0) info.vipChatPrice else info.videoChatPrice

        /** Per-minute call cost of jid (type: the call's kind), from its account info. */
        @JvmStatic
        fun calculateCost(jid: String?, type: Int, accountInfo: VCProto.AccountInfo?): Int =
            session.VipPriceHelper.getVipCallCost(jid, null, accountInfo)

        /** A story carries no price: the call's price comes with the anchor's account. */
        @JvmStatic
        fun getStoryPrice(jid: String?, type: Int, info: VCProto.StoryInfo?): Int = 0

        @JvmStatic
        fun isCoinsEnough(price: Int): Boolean = MatchCostCalculator.canAfford(price)

        /** Whether the coins cover a minute of a video call (type 1) at the price of this anchor's account. */
        @JvmStatic
        fun isCoinsEnough(jid: String?, type: Int, info: VCProto.AccountInfo?): Boolean =
            isCoinsEnough(info?.anchorAccount?.videoChatPrice ?: 0)
    }
}
