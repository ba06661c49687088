/*
 * Builds an AlertDialog that cancels on outside taps and lists the strings in itemList, one
 * inflated TextView per entry with a divider between consecutive entries. Each row gets an
 * AlbumItemClickListener holding this dialog and the row index. The binding's item variable is
 * this dialog, and onCancel dismisses it if it is showing. Entries for which op.i_2.e0(item,
 * "Lica", false) holds get the recommend string appended in the accent colour.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.cancel.CancelListener
import app.databinding.SelectableItemBinding
import com.rendanex.video.live.chat.R

class BottomListDialog(mContext: Context, itemList: MutableList<*>, menuListener: AlbumViewBase.ItemHandler.BottomMenuListener):CancelListener {

    val listener: BottomListListener
    val context:Context
    val dialog: AlertDialog
    val binding: SelectableItemBinding

    init {
        this.listener = menuListener
        this.context = mContext
        this.dialog = AlertDialog.Builder(mContext).create()
        dialog.setCanceledOnTouchOutside(true)
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
            R.layout.dialog_bottom, null, false)
        binding.item = this
        dialog.setView(binding.root)
        val container: ViewGroup = binding.container
        container.removeAllViews()
        val size = itemList.size
        for (i in 0 until size) {
            // Every element must be a String; anything else fails this cast with a
            // ClassCastException.
            val item = itemList[i] as String
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.dialog_bottom_text, container, false)
            val tv: TextView = view as TextView

            tv.setOnClickListener(AlbumItemClickListener(this, i))
            if(op.i_2.e0(item, "Lica", false)){
                val ext = context.getString(R.string.recommend)
                val s = SpannableString(item + ext)
                // The span starts at item.length, so only the appended text is coloured: for a
                // 3-character item and a 5-character suffix it covers indices 3 to 8.
                s.setSpan(
                    ForegroundColorSpan(
                        context.resources.getColor(R.color.colorAccent)
                    ), item.length, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                tv.text = s
            }else{
                tv.text = item
            }
            container.addView(tv)
            // A divider follows every item except the last, so three items produce two dividers.
            if (i != itemList.size - 1)
                container.addView(LayoutInflater.from(context)
                    .inflate(R.layout.dialog_bottom_divider, container, false)
                )
        }
    }

    override fun onCancel() {
        if (dialog!!.isShowing)
            dialog!!.dismiss()
    }


    interface BottomListListener

}
