/*
 * Reacts to the outcome of sending a rose to a story in the fragment's list. Success hides the
 * list container, refetches account info, updates the item and its row, reports, then opens the
 * gift screen and publishes to chat; failure reports and shows a toast. A refresh shows an
 * insufficient-roses dialog whose confirm either opens the coin store or starts an exchange
 * tracked by ExchangeProgressCallback, which reports back to the same fragment and position.
 */
package app.story.exchange

import analytics.EventReporter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.SessionManager
import app.chat.messaging.ChatManager
import app.story.StoryActionListener
import app.wallet.CoinBalance
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.module.story.StoryFlowFragment
import com.rendanex.video.live.chat.module.story.gift.StorySendGiftActivity
import roses.InsufficientRosesDialog
import roses.RosesDialogListener
import story.model.StoryModel

class RoseSendCallback(
    private val position: Int,
    private val fragment: StoryFlowFragment,
    private val item: StoryModel
) : StoryActionListener {

    override fun onStateChanged(state: String, flag: Boolean) {
        fragment.binding?.listContainer?.visibility = View.GONE
        // The server charged the rose: the account is fetched again, as after an exchange.
        SessionManager.getInstance().requestAccountInfo { }
        // The item fields are changed before notifyItemChanged, so the redrawn row shows the new
        // rose count and pin.
        item.propNum++
        item.isPinned = true
        fragment.mAdapter.notifyItemChanged(position)

        EventReporter.reportGiveRoseResult(
            item.publisher,
            item.storyId,
            fragment.momentsSource,
            "",
            "success"
        )

        // Without a context, this return skips the gift screen, the success-page report and the
        // chat publish, though the row is already updated.
        val context = fragment.context ?: return

        // A missing storyInfo is replaced by an empty VCProto.StoryInfo, so the launcher never
        // receives null there.
        StorySendGiftActivity.GiftLauncher.start(
            context,
            item.age.toString(),
            item.nickName,
            item.countryCode,
            item.likeNum.toString(),
            item.avatarUrl,
            state,
            item.publisher,
            item.storyId,
            item.storyInfo ?: VCProto.StoryInfo(),
            fragment.momentsSource
        )

        EventReporter.reportGiveRoseSuccessPage(item.publisher, item.storyId)

        // Publishes to the publisher's chat with the story text and first image; the boolean is
        // true only for storyType 1003.
        ChatManager.getInstance().sessionHelper.publish(
            item.publisher,
            item.text,
            item.getFirstImageUrl(),
            item.storyType == 1003,
            state,
            flag
        )
    }

    /**
     * Called when roses run short: hides the container and offers a dialog to buy coins or
     * exchange for a rose.
     */
    override fun onRefresh() {
        fragment.binding?.listContainer?.visibility = View.GONE
        val dialog = InsufficientRosesDialog()
        val fm = fragment.parentFragmentManager
        dialog.show(fm, "rose exchange")

        dialog.listener = object : RosesDialogListener {
            override fun onConfirm() {
                val balance = CoinBalance.getBalance().toInt()
                // A zero balance opens the coin store without reading the price list.
                if (balance == 0) {
                    openCheckoutFragment(item.publisher)
                    EventReporter.reportInsufficientRosesBuyClick("current coin  0")
                    return
                }

                val storyConfig = SessionManager.getInstance().mainInfo?.propsForStory

                // An empty or missing price list only reports the event and opens nothing.
                // Otherwise the balance is compared against the first entry's price.
                if (storyConfig == null || storyConfig.size == 0) {
                    EventReporter.reportInsufficientRosesBuyClick("propsForStory size 0")
                } else if (CoinBalance.getBalance() < storyConfig!![0].coinsPrice) {
                    EventReporter.reportInsufficientRosesBuyClick("current coin not enough")
                    openCheckoutFragment(item.publisher)
                } else {
                    // The container shown here is hidden again by ExchangeProgressCallback on
                    // delete or dismiss.
                    fragment.binding?.listContainer?.visibility = View.VISIBLE
                    fragment.viewModel.exchangeRose(
                        item.publisher,
                        item.storyId,
                        ExchangeProgressCallback(position, fragment, item)
                    )
                }
            }

            override fun dismiss() {
                // Closing the dialog only reports the event.
                EventReporter.reportEvent(
                    "event_insufficient_roses_close_clike",
                    EventReporter.createBaseParams()
                )
            }
        }
    }

    /**
     * The failure reason goes into the report, while the toast shows a fixed string resource.
     */
    override fun onDelete(reason: String) {
        fragment.binding?.listContainer?.visibility = View.GONE
        EventReporter.reportGiveRoseResult(
            item.publisher,
            item.storyId,
            fragment.momentsSource,
            reason,
            "failed"
        )
        // With no context, the toast is skipped, as in onStateChanged.
        val context = fragment.context ?: return
        Toast.makeText(
            context,
            context.getString(R.string.send_rose_failed),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDismiss() {}

    // Opens the coin store so the user can buy coins for roses.
    private fun openCheckoutFragment(targetJid: String?) {
        val context = fragment.context
        // A null context, or one that is not a FragmentActivity, opens nothing, so the buy click
        // is still reported but no store appears.
        if (context is FragmentActivity) {
            val coinStore = CoinStoreFragment()
            val bundle = Bundle()
            bundle.putString("source", "exchange_rose")
            bundle.putString("target_jid", targetJid)
            coinStore.arguments = bundle
            coinStore.show(context.supportFragmentManager, "CoinStoreFragment")
        }
    }
}
