package com.rendanex.video.live.chat.module.match

import android.graphics.Bitmap
import android.widget.ImageView

import app.call.video.ChatHelper
import image.BitmapTarget

/**
 * 模糊图加载完成后设置到视图并通知页面
 * */
internal class BlurWidgetRefreshTarget internal constructor(private val mBlurView: ImageView, private val fragment: MatchVideoFragment) : BitmapTarget<Bitmap?>() {

    /**
     * The target holds the fragment until the load completes, then calls onRemoteReady.
     */
    override fun onResourceReady(resource: Bitmap?) {
        ChatHelper.fadeInBackground(
            mBlurView,
            resource,
            resource
        )
        fragment.onRemoteReady()
    }

}
