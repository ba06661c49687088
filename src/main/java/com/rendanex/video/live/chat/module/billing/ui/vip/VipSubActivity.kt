/*
 * Shows a VIP subscription screen over a dimmed background, with a rounded video preview and an
 * action button. init registers the view model's payment receiver, starts the purchase flow using
 * the "source" extra, and observes the SKU list and the verification result through observers
 * bound to this activity. Video playback follows the lifecycle: it is paused and resumed with the
 * activity and released on destroy.
 */
package com.rendanex.video.live.chat.module.billing.ui.vip

import analytics.EventReporter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.ui.coinstore.VipViewModel
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil
import com.rendanex.video.live.chat.ui.widgets.video.VideoPlayer
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.databinding.VideoSkuBaseBinding
import app.click.RoundedOutlineProvider
import app.billing.DataObserver
import app.billing.ViewClickHandler
import cg.LiveDataObserver
import videomask.VideoMaskHelper

class VipSubActivity : MiVideoChatActivity<VideoSkuBaseBinding>(), VideoPlayer.OnPreparedListener,
    VideoPlayer.CompletionListener {

    var sku: SkuItem? = null
    var resultReceiver: ResultReceiver? = null
    var viewModel: VipViewModel? = null

    override fun getLayoutResId(): Int = R.layout.dialog_vip_sub

    override fun init() {
        if (window != null) {
            // A semi-transparent black background lets the screen read as a dialog over the
            // previous page.
            window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.black_alpha_70)))
        }
        viewModel = ViewModelProvider(this)[VipViewModel::class.java]
        // The receiver is registered before startPurchase so purchase broadcasts can reach the
        // view model.
        viewModel?.run { BillingBroadcastUtil.instance.registerPaymentReceiver(multiPaymentRechargeReceiver) }
        // A missing "source" extra is passed as the literal string "null", and a null root as an
        // empty string.
        viewModel?.startPurchase(this,intent.getStringExtra("source") ?: "null",this.root ?: "",supportFragmentManager,
            false, "", "", "", "", "")


        binding!!.clickArea.setOnClickListener(ViewClickHandler(this,3))
        viewModel!!.skuList.observe(this, DataObserver(this, 2))
        viewModel!!.verifyResult.observe(
            this,
            LiveDataObserver(this, 0)
        )
        binding!!.actionButton.setOnClickListener { _: View? -> finish() }
        // May be null if the launcher did not supply one.
        resultReceiver = intent.getParcelableExtra("resultReceiver")
        // Corner radii of 12 and 33 dp are converted to pixels by DimensionUtils.dp; clipToOutline
        // makes the views follow them.
        binding?.videoView?.outlineProvider = RoundedOutlineProvider(DimensionUtils.dp(12))
        binding?.videoView?.clipToOutline = true
        binding?.actionButton?.outlineProvider = RoundedOutlineProvider(DimensionUtils.dp(33))
        binding?.actionButton?.clipToOutline = true

        VideoMaskHelper.setup(binding!!.videoMask, binding!!.videoView, R.drawable.pic_vip_bg )
        EventReporter.reportEventByName("event_vip_guide_page_show")

    }

    override fun onPrepared(mediaPlayer: VideoPlayer) {

    }

    override fun onCompletion(mediaPlayer: VideoPlayer) {

    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    /**
     * Pausing here and resuming in onResume keeps the video from playing while the screen is not
     * in the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding!!.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.videoView.resume()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy, while the binding is still available.
        if (binding != null) {
            binding!!.videoView.release()
        }
        super.onDestroy()
    }

    class SoftResultReceive protected constructor() : ResultReceiver(null) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            throw NullPointerException()
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
