package com.rendanex.video.live.chat.module.live.present

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import api.response.PrivateVideoPresenter
import co.chatsdk.core.types.AnchorVideoInfo

/** Hears a video unlocked ("action_purchase_video_success"): the presenter takes the unlocked video and shows it. */
class PurchaseVideoReceiver(private val presenter: PrivateVideoPresenter) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val info = intent?.getParcelableExtra<AnchorVideoInfo>("video_info") ?: return
        presenter.videoInfo = info
        presenter.refreshPreview()
    }
}
