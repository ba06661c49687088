/*
 * Every loader hands Glide the view and the URL as given. The common load sets one drawable for
 * both placeholder and error, and can add a circle crop. receiverPicture sets only a placeholder
 * chosen by type.
 */
package com.rendanex.video.live.chat.support.mvvm.bindingadapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendanex.video.live.chat.R

/** How the chat's layouts load their pictures (stickers, gifts, avatars, sent and received pictures). */
object ImageBindingAdapter {
    @JvmStatic
    fun getReceiverPicturePlaceHolder(type: Int): Int = R.drawable.ic_default

    @JvmStatic
    fun loadCategoryIcon(view: ImageView, url: String?) = load(view, url, R.drawable.ic_emoji_default, false)

    @JvmStatic
    fun loadEmojiCategoryIcon(view: ImageView, url: String?) = load(view, url, R.drawable.ic_emoji_default, false)

    @JvmStatic
    fun loadGiftCircleImage(view: ImageView, url: String?) = load(view, url, R.drawable.ic_gift_default, true)

    @JvmStatic
    fun loadCircleImage(view: ImageView, url: String?) = load(view, url, R.drawable.ic_default, true)

    @JvmStatic
    fun sendPicture(view: ImageView, url: String?) = load(view, url, R.drawable.ic_default, false)

    /** A received picture, blurred (drawn from a tiny copy) while it is still locked. */
    @JvmStatic
    fun receiverPicture(view: ImageView, url: String?, blurred: Boolean, type: Int) {
        var options = RequestOptions().placeholder(getReceiverPicturePlaceHolder(type))
        // Decoding at 16 by 16 pixels and stretching that to the view gives the blur; unblurred
        // loads keep Glide's own sizing.
        if (blurred) options = options.override(16, 16)
        Glide.with(view).load(url).apply(options).into(view)
    }

    /**
     * Passes every argument through to receiverPicture unchanged, so it behaves the same.
     */
    @JvmStatic
    fun multiLayerImage(view: ImageView, url: String?, blurred: Boolean, type: Int) = receiverPicture(view, url, blurred, type)

    @JvmStatic
    fun setImageViewResource(view: ImageView, resource: Int) = view.setImageResource(resource)

    private fun load(view: ImageView, url: String?, placeholder: Int, circle: Boolean) {
        // The error drawable is the placeholder, so a failed load leaves the same picture in
        // place.
        var options = RequestOptions().placeholder(placeholder).error(placeholder)
        if (circle) options = options.circleCrop()
        Glide.with(view).load(url).apply(options).into(view)
    }
}
