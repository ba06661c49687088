/*
 * Shows a prop's animation in an ImageView through Glide and tells a Listener: onFail when the
 * view or url is unusable or loading fails, onFinish once the animation has stayed up SHOW_MILLIS.
 */
package app.chat.prop

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/** Plays a gift's animation over the chat, then hides it again. */
object VoicePlayer {
    /**
     * Counted from when Glide hands over the resource, not from when the view was made visible.
     */
    private const val SHOW_MILLIS = 3000L

    interface Listener {
        fun onFail()

        fun onFinish()
    }

    @JvmStatic
    fun play(view: View, prop: VCProto.VPBProp?, listener: Listener) {
        val url = prop?.animateUrl
        // Such a failure returns before the view's visibility is touched.
        if (view !is ImageView || url.isNullOrEmpty()) {
            listener.onFail()
            return
        }
        view.visibility = View.VISIBLE
        Glide.with(view).load(url).listener(object : RequestListener<Drawable> {
            // Each callback returns false, so Glide still passes the result on to the view target
            // as usual.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                view.visibility = View.GONE
                listener.onFail()
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                view.postDelayed({
                    view.visibility = View.GONE
                    listener.onFinish()
                }, SHOW_MILLIS)
                return false
            }
        }).into(view)
    }
}
