package com.rendanex.video.live.chat.module.match

import app.MatchConfigHolder
import app.SessionManager
import app.call.video.ChatHelper
import com.rendanex.video.live.chat.utility.UIHelper

class MatchCountdownObserver(@JvmField val host: MatchVideoFragment) : no.b_2<Long>() {

    override fun onNext(num: Long) {
        // Throws if countdownTimer is null.
        host.countdownTimer!!
        // Defaults to 20 unless matchInfo supplies remainingTime.
        var matchTimeOut = 20
        SessionManager.matchInfo?.let {
            matchTimeOut = it.remainingTime
        }

        //剩余时间
        val leftTime = (matchTimeOut - num - 1L).toInt()
        val activity = host.activity
        if (UIHelper.isValidActivity(activity) && 0 == leftTime) {

            // Does nothing while the match dialog is already showing.
            host.matchDialog?.let {
                if (it.dialog != null && it.dialog!!.isShowing) {
                    return
                }
            }

            if (SessionManager.matchInfo?.autoTransformFlashVideo == true) {
                val remainingTime = MatchConfigHolder.MatchCostCalculator.getRemainingTime(host.targetJid, 2, host.accountInfo)
                val enterpriseCert = SessionManager.instance.enterpriseCert()
                // A flash match runs if enterpriseCert is set or the remaining-time check passes.
                // Otherwise the dialog is shown.
                val hasFlashCard = enterpriseCert || ChatHelper.isCountdownFinished(remainingTime)
                if (hasFlashCard) {
                    host.handleFlashMatch()
                } else {
                    MatchVideoFragment.showMatchDialog(host)
                }
            } else {
                //弹窗
                MatchVideoFragment.showMatchDialog(host)
            }


        }
    }

    override fun onComplete() {
        host.timerDisposable?.dispose()
    }

    override fun onError(e: Throwable) {
    }

}
