/*
 * Counts down the match wait for a MatchVideoFragment, one tick per emitted Long. Each tick
 * derives the remaining seconds from the session's remainingTime, which defaults to 20. At zero,
 * with a valid activity and no flash dialog showing, it either confirms a flash match directly or
 * shows the flash dialog.
 */
package com.rendanex.video.live.chat.module.match

import app.MatchConfigHolder
import app.SessionManager
import app.call.video.ChatHelper
import com.rendanex.video.live.chat.utility.UIHelper

class MatchCountdownObserver(@JvmField val host: MatchVideoFragment) : io.reactivex.observers.DisposableObserver<Long>() {

    override fun onNext(tick: Long) {
        // Throws if countDownObserver is null.
        host.countDownObserver!!
        var matchTimeOut = 20
        SessionManager.matchInfo?.let {
            matchTimeOut = it.remainingTime
        }

        //剩余时间
        val leftTime = (matchTimeOut - tick - 1L).toInt()
        val activity = host.activity
        // leftTime is the timeout minus the tick minus 1, so with the default of 20 it reaches 0
        // on tick 19.
        if (UIHelper.isValidActivity(activity) && 0 == leftTime) {

            host.flashDialog?.let {
                if (it.isShowing) {
                    return
                }
            }

            if (SessionManager.matchInfo?.autoTransformFlashVideo == true) {
                val remainingTime = MatchConfigHolder.MatchCostCalculator.getRemainingTime(host.getTargetJid(), 2, host.getAccountInfo())
                val enterpriseCert = SessionManager.SessionHelper.getInstance().isSpecialCallRatePeriod
                // Confirms directly only when SessionHelper reports a special call-rate period or
                // ChatHelper judges the remaining time finished; otherwise the dialog is shown.
                val hasFlashCard = enterpriseCert || ChatHelper.isCountdownFinished(remainingTime)
                if (hasFlashCard) {
                    host.confirmFlashMatch()
                } else {
                    MatchVideoFragment.showFlashDialog(host)
                }
            } else {
                //弹窗
                MatchVideoFragment.showFlashDialog(host)
            }


        }
    }

    override fun onComplete() {
        // Completion disposes the fragment's stored observer, and errors are ignored.
        host.countDownObserver?.dispose()
    }

    override fun onError(e: Throwable) {
    }

}
