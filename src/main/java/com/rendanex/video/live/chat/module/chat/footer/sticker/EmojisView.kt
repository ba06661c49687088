/*
 * Fills a horizontal row with one 56dp thumbnail per material of every EMOJI category, flattened
 * in category order. The row is filled once, the first time a listener is set. A tap wraps the
 * tapped material in an EmojiInfo and hands it to the listener's onSendMessage.
 */
package com.rendanex.video.live.chat.module.chat.footer.sticker

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import app.call.video.ChatHelper
import com.bumptech.glide.Glide
import com.rendanex.video.live.chat.model.MaterialType
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment
import info.EmojiInfo

/** The chat's sticker panel: a tap sends the sticker (each costs the message price). */
class EmojisView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    private val row = LinearLayout(context).also { addView(it) }
    private var listener: MiMessageUserFragment? = null
    private var price = 0
    private var targetJid: String? = null

    fun setOnStickerClickListener(listener: MiMessageUserFragment?) {
        this.listener = listener
        // An already filled row is kept, so setting the listener again swaps only the receiver of
        // taps.
        if (row.childCount == 0) {
            // Each category's materials array becomes part of one flat list. For example,
            // categories holding 3 and 5 materials give 8 tiles.
            ChatHelper.getMaterialCategories(MaterialType.EMOJI).flatMap { it.materials.asList() }.forEach { row.addView(item(it)) }
        }
    }

    fun setEmojisPrice(price: Int) {
        this.price = price
    }

    fun setTargetJid(jid: String?) {
        targetJid = jid
    }

    private fun item(material: VCProto.Material) = ImageView(context).apply {
        val size = (resources.displayMetrics.density * 56).toInt()
        layoutParams = LinearLayout.LayoutParams(size, size)
        Glide.with(this).load(material.thumbUrl).into(this)
        // The listener is read when the tile is tapped, not when it is built. A later listener
        // therefore takes over existing tiles, and a null one makes taps do nothing.
        setOnClickListener { listener?.onSendMessage(EmojiInfo().apply { this.material = material }) }
    }
}
