package dialog

import android.content.Context
import vip.RechargeDialogs

/** A VIP gift needs a VIP account: offers the store. */
object VipGiftDialogs {
    @JvmStatic
    fun show(context: Context?) = RechargeDialogs.show(context, null)
}
