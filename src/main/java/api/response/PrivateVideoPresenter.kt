/*
 * Drives a private video unlock screen. It restores the anchor, video info and source from saved
 * state, shows the preview, reports unlock analytics, and buys the video with coins or opens the
 * coin store first. start() registers a purchase-success broadcast receiver and an account
 * listener, and stop() removes both and hands the purchase subscriptions to ChatHelper.disposeAll,
 * so the two calls must be paired. A non-empty b in the video info is treated as a playable URL;
 * an empty b means the unlock page applies.
 */
package api.response

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.e_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.EventReporter
import app.AccountInfoListener
import app.MatchConfigHolder
import app.SessionManager
import app.cachekey.CommonUtils
import app.call.video.ChatHelper
import app.payment2.PurchaseResultConsumer
import auth.AuthManager
import co.chatsdk.core.types.AnchorVideoInfo
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.module.live.present.PurchaseVideoReceiver
import com.rendanex.video.live.chat.module.live.view.VideoChatListener
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.HashSet

class PrivateVideoPresenter(
    val activity: FragmentActivity,
    val view: VideoChatListener,
    private val fragmentManager: FragmentManager
) : AccountInfoListener {
    /**
     * Last value passed to onVisibilityChanged.
     */
    var visible = false
    var videoInfo: AnchorVideoInfo? = null
    var anchorJid: String? = null
    var source: String? = null
    /**
     * Holds one entry per purchaseVideo2 request, kept so stop() can dispose them.
     */
    private val subscriptions = HashSet<Disposable?>()
    /**
     * Shared listener for each coin store opened by onUnlockClicked, so a store reload retries the
     * purchase on this presenter.
     */
    private val unlockCallback = UnlockCallback(this)

    private var unlockShown = false
    private val purchaseReceiver = PurchaseVideoReceiver(this)
    /**
     * Values from a bundle replace any the caller set earlier; without a bundle those values stay.
     */
    fun start(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            anchorJid = savedInstanceState.getString("EXTRA_CONTACT")
            videoInfo =
                savedInstanceState.getParcelable("video_info")
            source = savedInstanceState.getString("source")
        }
        refreshPreview()
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(purchaseReceiver, IntentFilter("action_purchase_video_success"))
        (SessionManager.getInstance()).addAccountListener(this)
    }

    /**
     * Unregisters the same receiver and listener instances that start() registered.
     */
    fun stop() {
        ChatHelper.disposeAll(subscriptions)
        view.onRefresh()
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(purchaseReceiver)
        (SessionManager.getInstance()).removeAccountListener(this)
    }

    fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        if (visible) {
            // A video with a URL in b calls view.onLogin() each time the screen becomes visible.
            if (videoInfo != null && !TextUtils.isEmpty(videoInfo!!.b)) {
                view.onLogin()
            }
            // visible is already true here, so canPlay holds only for a locked video whose b is
            // empty.
            val canPlay = visible && videoInfo != null && TextUtils.isEmpty(videoInfo!!.b)
            // The unlock page event is reported once per presenter
            if (canPlay && !unlockShown) {
                // The e_2.e params map also gets check_sum set to the video's c field.
                EventReporter.reportEvent(
                    "event_unlock_privatevideo_page_show",
                    e_2.e(
                        "star_jid", anchorJid, "source", source
                    ).also { it["check_sum"] = videoInfo!!.c }
                )
                unlockShown = true
            }
        } else {
            // Hiding the screen calls view.onBack().
            view.onBack()
        }
    }

    fun onUnlockClicked() {
        // Without video info, nothing is reported or bought.
        val ville = videoInfo ?: return
        EventReporter.reportEvent(
            "event_unlock_private_video_paid",
            e_2.e(
                "star_jid", anchorJid, "source", source
            ).also { it["type"] = "coins" }
        )
        // The decision rests on the video's d value; when it fails, the store opens with
        // unlockCallback, which retries purchaseVideo2.
        if (MatchConfigHolder.MatchCostCalculator.canAfford(ville.d)) {
            purchaseVideo2()
        } else {
            CoinStoreFragment.Launcher.newInstanceWithSource(
                "unlock_private_video",
                anchorJid
            ).also { it.listener = unlockCallback }
                .show(fragmentManager, "CoinStoreFragment")
        }
    }

    /**
     * Unlike onUnlockClicked, this opens the store with no listener, so no purchase retry follows,
     * and it reports type vip even when videoInfo is null.
     */
    fun onVipUnlockClicked() {
        CoinStoreFragment.Launcher.newInstanceWithSource(
            "unlock_private_video",
            anchorJid
        ).show(fragmentManager, "CoinStoreFragment")
        EventReporter.reportEvent(
            "event_unlock_private_video_paid",
            e_2.e(
                "star_jid",
                anchorJid, "source", source
            ).also { it["type"] = "vip" }
        )
    }

    /**
     * Always tags the result as type coins, whatever path led here.
     */
    fun reportUnlockResult(result: String?, reason: String?) {
        EventReporter.reportEvent(
            "event_unlock_private_video_paid_result",
            e_2.e(
                "star_jid", anchorJid, "source", source
            ).also { it["type"] = "coins" }.also { it["result"] = result }
                .also { it["reason"] = reason }
        )
    }

    /**
     * Account changes are received but not acted on.
     */
    override fun onChange(account: VCProto.AccountInfo?) {
    }

    fun refreshPreview() {
        val video = videoInfo
        if (video != null) {
            val isPaid = TextUtils.isEmpty(video.b)
            // Muted while b is empty, that is, while the video is locked.
            view.setMuted(isPaid)
            var url: String? = video.b
            if (!TextUtils.isEmpty(url)) {
                // Prefer a locally cached copy of the video when it still exists
                try {
                    val sp = MiApp.getInstance().getSharedPreferences("localVideo.sp", Context.MODE_PRIVATE)
                    val path = sp.getString(url, "")
                    val localPath =
                        !TextUtils.isEmpty(path) && File(path!!).exists()
                    if (localPath) {
                        url = "file://$path"
                    }
                } catch (e: Exception) {
                    // Any failure reading the preferences keeps the remote URL from b.
                    e.printStackTrace()
                }
            } else {
                // With no URL, view.onNotify and view.onLogin are skipped below.
                url = null
            }
            if (!TextUtils.isEmpty(url)) {
                view.onNotify(url!!)
                if (videoInfo != null && !TextUtils.isEmpty(videoInfo!!.b)) {
                    view.onLogin()
                }
            }
        }
    }

    /**
     * Sends purchaseVideo with the anchor and the video's c value; PurchaseResultConsumer and
     * ApiDispatchCallback receive the outcome. With null videoInfo nothing is sent.
     */
    fun purchaseVideo2() {
        val ville = videoInfo
        if (ville != null) {
            subscriptions.add(
                CommonUtils.subscribeWithErrorHandler(
                    AuthManager.getApiService().purchaseVideo(anchorJid, ville.c),
                    PurchaseResultConsumer(2, this, ville),
                    ApiDispatchCallback(this, 5)
                )
            )
        }
    }
}
