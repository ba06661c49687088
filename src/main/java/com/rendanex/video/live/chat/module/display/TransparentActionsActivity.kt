package com.rendanex.video.live.chat.module.display

import android.view.View
import app.videocall.FreeChatOverDialog
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import databinding.TransparentActionsBinding

/**
 * A see-through screen for an action over whatever is behind it. "Actions" 3: the free call is
 * over; confirming opens the coin store (with the "extra" bundle's target and source type), any
 * other choice closes the screen.
 */
class TransparentActionsActivity : MiVideoChatActivity<TransparentActionsBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_transparent_actions

    override fun init() {
        when (intent.getIntExtra("Actions", 0)) {
            3 -> {
                val extra = intent.getBundleExtra("extra")
                val dialog = FreeChatOverDialog()
                dialog.onCancelClickListener = View.OnClickListener {
                    dialog.dismissAllowingStateLoss()
                    finish()
                }
                dialog.onConfirmClickListener = View.OnClickListener {
                    dialog.dismissAllowingStateLoss()
                    val store = CoinStoreFragment()
                    store.arguments = (extra ?: android.os.Bundle()).apply { putString("source", "free_call_over") }
                    store.show(supportFragmentManager, "CoinStoreFragment")
                }
                dialog.show(supportFragmentManager, "FreeChatOverDialog")
            }
            else -> finish()
        }
    }

    companion object {
        const val ACTION_NONE: Int = 0
    }
}
