/*
 * Reports account properties when account info changes and has a user account: coin balance (0
 * when missing), VIP and paid flags as strings, and phone. Null info or a missing user account
 * reports nothing.
 */
package analytics2

import app.AccountInfoListener
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

internal class AccountChangeTracker(private val tracker: AnalyticsReporter) : AccountInfoListener {
    override fun onChange(info: VCProto.AccountInfo?) {
        if (info?.userAccount != null) {
            val map = HashMap<String, Any>()
            val balance = info.userAccount?.gemsBalance ?: 0L
            map["coins"] = balance
            map["is_vip"] = info.userAccount.isVip.toString()
            map["phone"] = info.phone
            map["is_paid"] = info.userAccount.paid.toString()
            tracker.reportProperties(map)
        }
    }

}
