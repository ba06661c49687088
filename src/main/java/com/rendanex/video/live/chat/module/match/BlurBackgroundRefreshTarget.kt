/*
 * Image-load callback that fades the loaded bitmap into the given ImageView and then calls
 * onRemoteReady on the match fragment, so the fragment learns the cover is shown.
 */
package com.rendanex.video.live.chat.module.match

import android.graphics.Bitmap
import android.widget.ImageView

import app.call.video.ChatHelper
import image.BitmapTarget

/**
 * 模糊图加载完成后设置到视图并通知页面
 * */
internal class BlurBackgroundRefreshTarget(private val mView: ImageView, private val fragment: MatchVideoFragment) : BitmapTarget<Bitmap?>() {

    override fun onResourceReady(resource: Bitmap?) {
        ChatHelper.fadeInBackground(
            mView, resource,
            resource
        )
        fragment.onRemoteReady()
    }
}
