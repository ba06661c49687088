/*
 * Builds a horizontal row of gift tiles, each showing a gift's image and gems price. The row is
 * filled only on the first call to setICoinEnoughSendGiftListener. A tile tap goes to
 * sendGiftByClickAskForAnchor with -1 as the message id. That method checks the balance with
 * MatchConfigHolder. When the coins are short, it opens the recharge dialog for the current
 * targetJid; otherwise it wraps the prop in a GiftInfo for the listener's onSendMessage. Set the
 * jid before the user can tap, because it is read at tap time.
 */
package com.rendanex.video.live.chat.module.chat.footer.gift

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.MatchConfigHolder
import app.call.video.ChatHelper
import com.bumptech.glide.Glide
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment
import info.GiftInfo
import vip.RechargeDialogs

/** The chat's gift panel: every gift with its price; a tap sends it when the user has the coins. */
class MessageGiftsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    private val row = LinearLayout(context).also { addView(it) }
    private var listener: MiMessageUserFragment? = null
    private var fragmentManager: FragmentManager? = null
    private var targetJid: String? = null
    private var step: Int = -1
    private var storyId: String? = null

    fun setFragmentManager(manager: FragmentManager?) {
        fragmentManager = manager
    }

    fun setICoinEnoughSendGiftListener(listener: MiMessageUserFragment?) {
        this.listener = listener
        // The childCount guard means repeated calls only swap the listener and never add duplicate
        // tiles. It also means getAllProps is read just once, so later calls do not reflect a
        // changed prop list.
        if (row.childCount == 0) ChatHelper.getAllProps().forEach { row.addView(item(it)) }
    }

    fun setTargetJid(jid: String?) {
        targetJid = jid
    }

    fun setStep(step: Int) {
        this.step = step
    }

    fun setStoryId(storyId: String?) {
        this.storyId = storyId
    }

    /** Sends prop (for the message messageId, -1 for none) when the user has the coins; false when not. */
    fun sendGiftByClickAskForAnchor(prop: VCProto.VPBProp?, messageId: Long): Boolean {
        if (prop == null) return false
        // When the balance is below gemsPrice, nothing is sent and the recharge dialog opens for
        // the chat's target.
        if (!MatchConfigHolder.hasEnoughCoins(prop.gemsPrice)) {
            RechargeDialogs.show(context, targetJid)
            return false
        }
        // The GiftInfo carries the prop and its gems price. isVipGift is set when obtainMethod
        // equals 1. true is returned whether or not a listener is attached.
        listener?.onSendMessage(GiftInfo().apply {
            this.prop = prop
            price = prop.gemsPrice
            isVipGift = prop.obtainMethod == 1
        })
        return true
    }

    private fun item(prop: VCProto.VPBProp) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // 56dp converted to pixels and truncated; at density 2.75 this gives 154 px.
        val size = (resources.displayMetrics.density * 56).toInt()
        addView(ImageView(context).also { Glide.with(it).load(prop.animateUrl).into(it) }, LinearLayout.LayoutParams(size, size))
        addView(TextView(context).apply { text = prop.gemsPrice.toString() })
        // -1L stands for "no message" when the gift is sent from the panel rather than for a
        // message.
        setOnClickListener { sendGiftByClickAskForAnchor(prop, -1L) }
    }
}
