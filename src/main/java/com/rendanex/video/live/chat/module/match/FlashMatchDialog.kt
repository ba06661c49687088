package com.rendanex.video.live.chat.module.match

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rendanex.video.live.chat.R
import image.BitmapTarget

/**
 * The offer to turn a running match call into a flash chat: the matched user's avatar, the price
 * line, and a confirm button whose click goes on to onActionListener once the dialog is closed.
 */
class FlashMatchDialog(context: Context?) : Dialog(context!!) {

    /** The views of dialog_flash_match. */
    class Views(val root: View) {
        val avatarImage: ImageView = root.findViewById(R.id.iv_avatar)
        val descText: TextView = root.findViewById(R.id.tv_desc)
        val confirmText: TextView = root.findViewById(R.id.tv_confirm)
        val cancelText: TextView = root.findViewById(R.id.tv_cancel)
    }

    val binding = Views(LayoutInflater.from(context).inflate(R.layout.dialog_flash_match, null))

    var targetJid: String? = null

    var onActionListener: View.OnClickListener? = null

    val avatarTarget = object : BitmapTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap) {
            binding.avatarImage.setImageBitmap(resource)
        }
    }

    init {
        setContentView(binding.root)
        binding.confirmText.setOnClickListener {
            dismiss()
            onActionListener?.onClick(it)
        }
        binding.cancelText.setOnClickListener { dismiss() }
    }
}
