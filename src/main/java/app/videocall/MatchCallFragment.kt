/*
 * Runs the video call for a match card. The fragment starts hidden and takes its source and an
 * optional price from its arguments. It allows the call when MatchConfigHolder says the price is
 * affordable or free non-match calls are enabled. When a call aborts, it reports the connect
 * result, shows its root and posts a retry, which starts the call again and tells resultListener
 * that loading began. ICE updates are passed on to matchListener through the handler.
 */
package app.videocall

import analytics.EventReporter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.MatchConfigHolder
import app.SessionManager
import app.billing.CoinStoreCallback
import app.chat.CallListenerAdapter
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.LBEToast

class MatchCallFragment : VideoCallFragment2() {

    var matchListener: CallListenerAdapter? = null
    var resultListener: CoinStoreCallback? = null

    override fun initLayout() {
        super.initLayout()
        // The root stays hidden until onCallAbort makes it visible.
        binding?.root?.visibility = View.GONE

        source = arguments?.getString("source") ?: ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    override fun getPrice(): Int {
        // Bundle.getInt gives 0 for a missing key, so both a missing price and 0 fall back to
        // super.getPrice(). For example, price 30 returns 30.
        val oPrice = arguments?.getInt("price") ?: NO_PRICE
        val superPrice = if (oPrice == NO_PRICE) { super.getPrice() } else { oPrice }
        return superPrice
    }


    override fun getRoot() = "card"

    override fun isCallAllowed(): Boolean {
        return MatchConfigHolder.isPriceAffordable(getPrice())
                || SessionManager.getInstance().isFreeNonMatchCallEnabled
    }

    override fun onRejected() {
        LBEToast.makeToastFromResource(requireActivity(), R.string.video_chat_caller_cancel, Toast.LENGTH_LONG).show()
    }

    override fun onCallError(aSid: String, aPopMsg: String?, aDetail: String, rejectType: String,
                             diamondPrice: Long) {
        super.onCallError(aSid, aPopMsg, aDetail, rejectType, diamondPrice)
        // The busy toast appears only when the pop message is exactly "rejected". The activity
        // finishes on every error.
        if ("rejected" == aPopMsg) {
            Toast.makeText(MiApp.AppContextHolder.getInstance(), R.string.buty_is_busy, Toast.LENGTH_SHORT).show()
        }

        activity?.finish()
    }

    override fun onCallAbort() {
        EventReporter.reportVideoChatConnectResult(System.currentTimeMillis() - startTimeMillis,
            targetJid, getSid(), "call", getPrice().toString(), "",
            sidOrEmpty, source, true)

        super.onCallAbort()

        // The abort turns the hidden card into a visible one before the retry.
        binding?.root?.visibility = View.VISIBLE
        // Posting makes the retry run after the abort handling has returned, not inside it.
        handler?.post {
            retryStartCall()
        }
    }

    override fun onUpdateIce(aSid: String) {
        super.onUpdateIce(aSid)
        handler?.post {
            matchListener?.onUpdateIce(aSid)
        }
    }


    override fun retryStartCall() {
        startCall()
        resultListener?.onLoadingChanged(true)
    }

    companion object {

        private const val NO_PRICE = 0
    }

}
