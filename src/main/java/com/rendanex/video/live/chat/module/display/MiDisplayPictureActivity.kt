/*
 * Shows one picture full screen. start checks its arguments and launches the activity with the url
 * as the "url" extra. init loads that url with Glide into the layout's icon, and a tap on the
 * image finishes the activity.
 */
package com.rendanex.video.live.chat.module.display

import android.content.Context
import android.content.Intent
import android.view.View
import app.databinding.ImageBinding2
import com.bumptech.glide.Glide
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity

/** A chat picture on the whole screen (extra "url"); a tap closes it. */
class MiDisplayPictureActivity : MiVideoChatActivity<ImageBinding2>() {

    override fun getLayoutResId(): Int = R.layout.activity_display_picture

    override fun init() {
        // Without an inflated binding, init returns and nothing is loaded.
        val image = binding?.icon ?: return
        Glide.with(image).load(intent.getStringExtra("url")).into(image)
        image.setOnClickListener { finish() }
    }

    companion object {
        /** from: the picture tapped (where the screen grows from). */
        @JvmStatic
        fun start(context: Context?, from: View?, url: String?) {
            // A null context or a null or empty url launches nothing.
            if (context == null || url.isNullOrEmpty()) return
            val intent = Intent(context, MiDisplayPictureActivity::class.java).putExtra("url", url)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Same behaviour as start, under another name for callers.
         */
        @JvmStatic
        fun show(context: Context?, from: View?, url: String?) = start(context, from, url)
    }
}
