/*
 * Image-load callback that fades the loaded bitmap into its ImageView, passing the same bitmap as
 * both fade arguments, and notifies nothing else.
 */
package com.rendanex.video.live.chat.module.match

import android.graphics.Bitmap
import android.widget.ImageView

import app.call.video.ChatHelper
import image.BitmapTarget

/**
 * 模糊图加载完成后设置到视图
 * */
internal class BlurBackgroundTarget(private var mView: ImageView) : BitmapTarget<Bitmap?>() {

    override fun onResourceReady(bitmap: Bitmap?) {
        ChatHelper.fadeInBackground(mView, bitmap, bitmap)
    }

}
