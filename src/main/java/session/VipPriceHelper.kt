package session

import app.MatchConfigHolder
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/** The price of a video call with an anchor, from the anchor's account. */
object VipPriceHelper {
    /** Coins per minute for calling targetJid (whose account is accountInfo); 0 when unknown. */
    @JvmStatic
    fun getVipCallCost(targetJid: String?, myJid: String?, accountInfo: VCProto.AccountInfo?): Int {
        return accountInfo?.anchorAccount?.videoChatPrice ?: 0
    }

    @JvmStatic
    fun canAffordVipCall(targetJid: String?, myJid: String?, accountInfo: VCProto.AccountInfo?): Boolean {
        return MatchConfigHolder.MatchCostCalculator.canAfford(getVipCallCost(targetJid, myJid, accountInfo))
    }
}
