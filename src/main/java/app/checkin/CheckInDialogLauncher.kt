/*
 * Opens the check-in dialog and fetches the award list through a process-wide object. showDialog
 * packs the rewards and source into fragment arguments. requestAwardList does nothing unless three
 * conditions hold: the feature is enabled, at least 2 seconds have passed since the last attempt,
 * and no earlier request is still running. Throttle and in-flight state live in the object, so
 * they are shared across every caller.
 */
package app.checkin

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import app.SessionManager
import app.cachekey.CommonUtils
import io.reactivex.disposables.Disposable
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

object CheckInDialogLauncher {

    /**
     * Updated on every attempt that passes the feature check, even when the call is then dropped
     * because a request is in flight.
     */
    private var lastRequestTime = 0L
    private var currentRequest: Disposable? = null

    @JvmStatic
    fun showDialog(context: Context?, rewards: Array<VCProto.DailyCheckInReward>?, source: String?) {
        val fragmentArgs = Bundle()
        fragmentArgs.putParcelableArray("awardList", rewards)
        fragmentArgs.putString("source", source)

        // Any other context, including null, shows nothing.
        if (context is FragmentActivity) {
            CheckInDialogFragment().let {
                it.arguments = fragmentArgs
                it.show(context.supportFragmentManager, "CheckInFragment")
            }
        }
    }

    @JvmStatic
    fun requestAwardList(context: FragmentActivity, source: String?, showAfterRequestSuccess: Boolean) {
        if (!SessionManager.isDailyCheckInRewardEnabled()) {
            return
        }
        //去重复请求
        val lastRequestInterval = SystemClock.elapsedRealtime() - lastRequestTime
        // Attempts at 0 s and 1.9 s: the second is dropped. An attempt at 2.1 s continues.
        if (lastRequestInterval < 2000) {
            return
        }
        lastRequestTime = SystemClock.elapsedRealtime()

        //如果当前这笔请求还在的话，就不发起新的了
        if (currentRequest != null && !currentRequest!!.isDisposed) {
            return
        }

        val subscriber = AwardListSubscriber(context, source, showAfterRequestSuccess)
        val errorPredicate = com.facebook.v_2(5)
        // Kept so that the next call can see whether this request is still running.
        currentRequest = CommonUtils.subscribeWithErrorHandler(ApiProvider.getDailyCheckInAwardList(), subscriber, errorPredicate)
    }
}
