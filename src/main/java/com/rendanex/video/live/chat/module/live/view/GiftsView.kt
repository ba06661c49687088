/*
 * A call-screen panel built as a vertical column. A header holds the coin count and a recharge
 * label. Below it is a 231dp ViewPager of gift pages. The pager's WidgetsFragmentAdapter is
 * created on the first non-null FragmentManager. It then receives the stored click listener, the
 * videoView flag and the groups already loaded. So reload and setOnItemClickListener may come
 * before or after setFragmentManager. Before that, onReload does nothing because the adapter is
 * still null.
 */
package com.rendanex.video.live.chat.module.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import chat.message.PropGroup
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.live.adapter.WidgetsFragmentAdapter
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.ResultCallback

/**
 * The call's gift panel: the user's coins with a recharge button above pages of gifts, one page per
 * category; a tap on a gift goes to the item click listener.
 */
class GiftsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbsWidgetView<PropGroup, VCProto.VPBProp>(context, attrs) {
    val coinsText = TextView(context)
    val rechargeText = TextView(context)
    val pager = ViewPager(context)
    /**
     * Stays null until setFragmentManager gets a non-null manager.
     */
    private var adapter: WidgetsFragmentAdapter? = null
    var coins: Long = 0
    var isAnchor = false

    init {
        setBackgroundResource(R.color.black_alpha_80)
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        val header = LinearLayout(context)
        header.gravity = Gravity.CENTER_VERTICAL
        val pad = DimensionUtils.dpToPx(12)
        header.setPadding(pad, pad, pad, pad)
        // -1 is the colour int for opaque white.
        coinsText.setTextColor(-1)
        rechargeText.setTextColor(-1)
        rechargeText.setText(R.string.recharge)
        // Zero width with weight 1 lets the coin text take the spare width, which pushes the
        // recharge label to the end.
        header.addView(coinsText, LinearLayout.LayoutParams(0, -2, 1f))
        header.addView(rechargeText)
        column.addView(header)
        // The pager is created in code and has no id until given one here. Fragments need a
        // container id to be placed into.
        pager.id = View.generateViewId()
        // 33dp + 198dp = 231dp of page height.
        column.addView(pager, LinearLayout.LayoutParams(-1, DimensionUtils.dpToPx(33 + 198)))
        // Wraps its content, so the panel is the header's height plus 231dp.
        addView(column, LayoutParams(-1, -2))
    }

    fun getGiftHeight(): Int = panelHeight()

    /** The recharge button; the listener gets false (coins are not taken automatically). */
    fun setOnRechargeClickListener(listener: ResultCallback<Any?>?) {
        // A null listener clears the click handler. Otherwise every tap calls onResult(false).
        rechargeText.setOnClickListener(if (listener == null) null else View.OnClickListener { listener.onResult(false) })
    }

    /** Shows the user's coin balance (isAnchor: the user's own, not a price). */
    fun updateCoins(coins: Long, isAnchor: Boolean) {
        this.coins = coins
        this.isAnchor = isAnchor
        // Only coins is displayed, as a plain number; isAnchor is only stored.
        coinsText.text = coins.toString()
    }

    override fun setOnItemClickListener(listener: ItemClickCallback<VCProto.VPBProp>?) {
        super.setOnItemClickListener(listener)
        adapter?.setClickListener(listener)
    }

    override fun setFragmentManager(fm: FragmentManager?) {
        super.setFragmentManager(fm)
        // Only the first non-null manager builds the adapter. A later manager is stored, but the
        // adapter keeps the first one.
        if (fm != null && adapter == null) {
            adapter = WidgetsFragmentAdapter(fm).also {
                it.setClickListener(itemClickListener)
                it.isVideoView(videoView)
                pager.adapter = it
            }
            // Pushes any groups loaded before the manager arrived.
            onReload()
        }
    }

    override fun onReload() {
        adapter?.isVideoView(videoView)
        // The adapter gets a copy, so a later reload that clears groups does not change the list
        // it holds.
        adapter?.reloadData(ArrayList(groups))
    }
}
