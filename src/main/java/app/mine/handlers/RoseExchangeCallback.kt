/*
 * Handles giving a rose to a story in the detail list, and the follow-up when roses run short. On
 * a state change the story's prop count goes up, the result is reported and the gift-sending
 * screen opens. On a refresh the InsufficientRosesDialog opens, and its listener either sends the
 * user to the coin store or starts an exchange with GiftSendCallback as the callback. showLoading
 * makes the header container visible before that request, and the success, refresh and delete
 * handlers hide it again.
 */
package app.mine.handlers

import analytics.EventReporter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.story.StoryActionListener
import app.chat.messaging.ChatManager
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment
import com.rendanex.video.live.chat.module.story.gift.StorySendGiftActivity
import roses.InsufficientRosesDialog
import roses.RosesDialogListener
import app.SessionManager
import story.model.StoryModel
import app.wallet.CoinBalance

class RoseExchangeCallback(private val position: Int, private val fragment: MineDetailFragment, private val target: StoryModel) : StoryActionListener {

    /**
     * Counts as a success. The count and the row update at once, but the gift screen, the
     * success-page report and the publish call run only while the fragment still has a context.
     */
    override fun onStateChanged(jid: String, success: Boolean) {
        hideLoading()
        target.propNum++
        fragment.mineAdapter.notifyItemChanged(position)
        EventReporter.reportGiveRoseResult(target.publisher, target.storyId, fragment.sourceTag, "", "success")
        fragment.context?.let {
            // When the fragment's values are null, storyInfo falls back to an empty StoryInfo and
            // the source falls back to "detail".
            StorySendGiftActivity.GiftLauncher.start(
                it,
                target.age.toString(),
                target.nickName,
                target.countryCode,
                target.likeNum.toString(),
                target.avatarUrl,
                jid,
                target.publisher,
                target.storyId,
                target.storyInfo ?: VCProto.StoryInfo(),
                fragment.source ?: "detail"
            )
            EventReporter.reportGiveRoseSuccessPage(target.publisher, target.storyId)
            // The fourth argument is true only when storyType equals 1003. The jid and success
            // values come straight from the event.
            ChatManager.getInstance().sessionHelper.publish(target.publisher, target.text, target.getFirstImageUrl(), target.storyType == 1003, jid, success)
        }
    }

    /**
     * A refresh means there are too few roses, so the loading view is hidden and the dialog is
     * offered.
     */
    override fun onRefresh() {
        hideLoading()
        InsufficientRosesDialog().let {
            it.show(fragment.parentFragmentManager, "rose exchange")
            // The listener keeps the same position, fragment and story, so a later exchange
            // refreshes this same row.
            it.listener = RoseExchangeDialogListener(position, fragment, target)
        }
    }

    /**
     * The failure is reported with the given reason, and the story's counts stay as they were.
     */
    override fun onDelete(reason: String) {
        hideLoading()
        EventReporter.reportGiveRoseResult(target.publisher, target.storyId, fragment.sourceTag, reason, "failed")
    }

    override fun onDismiss() {}

    private fun hideLoading() {
        fragment.binding?.headerContainer?.visibility = View.GONE
    }

    class RoseExchangeDialogListener(private val position: Int, private val fragment: MineDetailFragment, private val target: StoryModel) : RosesDialogListener {
        override fun onConfirm() {
            // A balance that converts to 0 goes straight to the coin store.
            if (CoinBalance.getBalance().toInt() == 0) {
                openCoinStore(fragment.context, target.publisher)
                EventReporter.reportInsufficientRosesBuyClick("current coin  0")
            } else {
                val info = SessionManager.SessionHelper.getInstance().mainInfo
                // An empty props list ends the confirm right after the report.
                if (info != null && info.propsForStory != null && info.propsForStory.isEmpty()) {
                    EventReporter.reportInsufficientRosesBuyClick("propsForStory size 0")
                    return
                }
                // Compares the balance with the first story prop's coinsPrice. With a balance of
                // 30 and a price of 50 the store opens, and with 50 and 50 the exchange proceeds.
                if (CoinBalance.getBalance() < SessionManager.SessionHelper.getInstance().mainInfo!!.propsForStory!![0].coinsPrice) {
                    EventReporter.reportInsufficientRosesBuyClick("current coin not enough")
                    openCoinStore(fragment.context, target.publisher)
                } else {
                    // GiftSendCallback hides this loading view again on delete or dismiss.
                    showLoading()
                    fragment.storyViewModel.exchangeRose(target.publisher, target.storyId, GiftSendCallback(position, fragment, target))
                }
            }
        }

        // Shows the coin store only when hosted by a FragmentActivity
        private fun openCoinStore(context: Context?, targetJid: String?) {
            if (context is FragmentActivity) {
                val store = CoinStoreFragment()
                val bundle = Bundle()
                bundle.putString("source", "exchange_rose")
                bundle.putString("target_jid", targetJid)
                store.arguments = bundle
                store.show(context.supportFragmentManager, "CoinStoreFragment")
            }
        }

        private fun showLoading() {
            fragment.binding?.headerContainer?.visibility = View.VISIBLE
        }

        /**
         * Closing the dialog only reports an analytics event.
         */
        override fun dismiss() {
            EventReporter.reportEvent("event_insufficient_roses_close_clike", EventReporter.createBaseParams())
        }
    }
}
