package vip

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment

/** Offers coins when the user has too few for what they are sending to jid. */
object RechargeDialogs {
    @JvmStatic
    fun show(context: Context?, jid: String?) {
        val activity = context as? FragmentActivity ?: return
        CoinStoreFragment.newInstanceWithSource("chatroom", jid).show(activity.supportFragmentManager, "CoinStoreFragment")
    }
}
