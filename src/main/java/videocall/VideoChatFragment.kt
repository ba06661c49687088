/*
 * Runs the screen for a one-to-one video call. It inflates the live layout, builds a chat
 * presenter through the abstract createCallSession, and moves the page through call states
 * (connecting, conversation, then normal or matching) as the call manager calls back.
 * switchVideoLayout places local and remote video into a big and a small container. The in-call
 * header holds the chat list, gift and emoji panels, a friend-state view, a countdown and a
 * slide-in banner. The presenter's prop and sticker queues are played one item at a time: each
 * finished or failed item is polled off before the next one starts. onActivityCreated registers
 * the fragment with VideoCallManager and FriendManager, and onDestroy removes it again.
 */
package videocall

import analytics.EventReporter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.widget.Toast
import app.videocall.VideoChatTask
import com.rendanex.video.live.chat.utility.BitmapCache
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import account.AccountActions
import vision.processing.FrameProcessor
import app.videocall.SelfBitmapListener
import billing.BillingViewModel
import app.billing.CoinStoreCallback
import callevent.CallEventBus
import chatadapter.LiveSelfieChatMessageAdapter
import auth.AuthManager as ChatSdk
import co.chatsdk.core.dao.VideoHistoryInfo
import co.chatsdk.xmpp.webrtc.xmpp.Call
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager
import app.MatchConfigHolder
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.FriendRelationship
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.module.display.TransparentActionsActivity
import com.rendanex.video.live.chat.module.live.view.AbsWidgetView
import com.rendanex.video.live.chat.module.live.view.CountDownChatView
import com.rendanex.video.live.chat.module.live.view.LiveChatView
import com.rendanex.video.live.chat.module.live.view.OnFooterHideListener
import com.rendanex.video.live.chat.module.live.view.OnSendMsgListener
import com.rendanex.video.live.chat.module.live.view.OnShowTypeListener
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.rendanex.video.live.chat.module.notify.NotifyAction
import app.profile.complete.CountryCodeMapper
import app.friend.FriendManager
import app.chat.messaging.MessageParser
import app.chat.messaging.ChatManager
import com.rendanex.video.live.chat.ui.widgets.LoadingDialog
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.ResultCallback
import com.rendanex.video.live.chat.utility.TimeFormatter
import com.rendanex.video.live.chat.utility.UIHelper
import com.rendanex.video.live.chat.utility.ViewAnimations
import prefs.PreferenceStore
import app.databinding.FrameImageBaseBinding
import app.databinding.LiveFragmentBinding
import media.MediaCacheManager
import chat.message.MaterialGroup
import chat.message.MaterialMessage
import chat.message.PropGroup
import requests.ImageRequest
import app.call.video.CallState
import app.call.video.VideoChatCloseDialog
import com.rendanex.video.live.chat.ui.widgets.GraduatedChangedListener
import livecall.ScreenshotHelper
import app.call.video.VideoCallManager
import app.call.video.ChatHelper
import app.call.video.VideoHistoryManager
import settings.LoadOptions
import app.chat.model.ChatMessageModel
import api.response.ChatPresenter
import api.response.ThreadAddHandler
import api.response.ThreadMapper
import props.PropsPlayer
import app.image.ImageLoader
import app.consumers.EmptyConsumer
import rxsupport.LogErrorConsumer
import app.cachekey.CommonUtils
import scene.SceneObserver
import app.MainInfoListener
import app.SessionManager
import session.VipPriceHelper
import androidx.databinding.adapters.TextViewBindingAdapter
import xmpp.iq
import app.friends.FriendActions
import app.videocall.AddFriendCallback
import app.videocall.AnimatorEndCallbackListener
import app.videocall.SpacingItemDecoration
import com.rendanex.video.live.chat.module.api.ApiLambdaConsumer
import com.rendanex.video.live.chat.module.api.ApiLambdaDispatcher
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import app.videocall.ChatDialogCallback
import app.videocall.FooterTranslateCallback
import app.videocall.MultiActionCallback

/**
 * [VideoChatFragment]
 * <p>
 * 视频通话界面
 */
abstract class VideoChatFragment : BaseCallFragment(),
    FriendManager.FriendEventListener,
    View.OnClickListener,
    ScreenshotHelper.Listener,
    LiveChatView,
    PropsPlayer.Callback,
    CompoundButton.OnCheckedChangeListener,
    MainInfoListener,
    CallEventBus.Listener,
    CountDownChatView.CountDownListener {

    companion object {

        const val STEP_DEFAULT = 0

        /** Read by callers only to load this class. */
        const val INITIAL_STATE = 0

        /** 播放下一个推荐道具，没有更多时隐藏道具视图 */
        @JvmStatic
        fun next(fragment: VideoChatFragment): Boolean {
            // Works only through the presenter. With no presenter nothing changes and false comes
            // back.
            val presenter = fragment.chatPresenter
            if (presenter != null) {
                val recommendProps = presenter.propQueue
                // The head of the queue is the prop that just played or failed, so it is polled
                // off first. An empty queue after that means nothing is left to show.
                recommendProps.poll()
                if (!recommendProps.isEmpty()) {
                    // playNextProp's result is returned as is, so a caller such as handleCommand's
                    // onFailed knows whether a new prop has taken over the view.
                    return presenter.playNextProp(true)
                }
                // With the queue drained, the prop frame is hidden and its icon cleared. The false
                // result then tells the caller to bring the chat list back.
                fragment.binding?.let {
                    it.bottomFrame.visibility = View.GONE
                    it.levelIcon.setImageDrawable(null)
                }
            }
            return false
        }
    }

    /**
     * Wall-clock millis taken in onActivityCreated.
     */
    var createdTime: Long = 0

    /**
     * Created in onCallConnected and set to null in onCallEnded. addMessage, insertMessage,
     * getData, scrollToBottom and showEmptyState all check it, so messages that arrive outside a
     * conversation are dropped.
     */
    var mAdapter: LiveSelfieChatMessageAdapter? = null

    /**
     * Inflated on the first handleEvent and reused afterwards. Its container carries tag 1, which
     * is how handleEvent tells whether rootFrame already holds it.
     */
    var effectView: FrameImageBaseBinding? = null

    /**
     * The layout last applied by switchVideoLayout. refreshVideoLayout applies it again on each
     * onStart.
     */
    @JvmField var isSwapped: Boolean = false

    /**
     * The "source" argument, or "no_source" when that argument is empty. It is sent with the error
     * and VIP-support reports.
     */
    var refer: String? = null

    /**
     * Time of the last monitor report. onMonitorTick sends the next periodic report only after
     * more than interval seconds have passed since this time.
     */
    var preTime: Long = 0

    /**
     * Starts at connect as ChatHelper.isVipChatEnabled(). If VIP chat turns on later,
     * onMainInfoUpdated sends the exchange once and sets this flag, so the exchange is never sent
     * twice.
     */
    var vipExchangeSent: Boolean = false

    /**
     * Whether the peer supports VIP chat, as reported to onVipCallInfo.
     */
    var isVip: Boolean = false

    /**
     * isMyJid compares jids against this value with TextUtils.equals.
     */
    var currentJid: String? = null

    /**
     * The banner's off-screen x, set in onCallConnected to the screen width: positive in RTL
     * layouts, negative otherwise. animateBanner moves the card between this value and 0.
     */
    var bannerOffset: Int = 0

    /**
     * Becomes true the first time the gift menu opens. The stored "video_gift_guide_has_show" flag
     * is written at the same moment.
     */
    var tipMasterGuide: Boolean = false

    /**
     * The call sid captured when the call connected.
     */
    var currentSid: String? = null

    /**
     * Background for the notification. getNotificationBitmap decodes it again whenever it is null
     * or recycled.
     */
    var bitmap: Bitmap? = null

    /**
     * Created on the first report tap and reused after that. It stays shown while the screenshot
     * is composed, and hideLoadingDialog or onDestroy dismisses it.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Read from the "story_id" argument and passed on to the coin store.
     */
    var storyId: String? = null

    /**
     * Read from the "step" argument and passed to the coin store as a string.
     */
    var step = 0

    var skuItem: SkuItem? = null

    /**
     * An activity-scoped BillingViewModel. In onCreateView, its insufficientEvent opens the coin
     * store and its rechargeEvent refreshes the countdown's total time.
     */
    var mPropCoinViewModel: BillingViewModel? = null

    /**
     * onDestroy ends this animator and clears its listeners.
     */
    var translateAnimator: ValueAnimator? = null

    /** The match progress mask's animator, made once by VideoChatTask. */
    @JvmField var maskAnimator: ValueAnimator? = null

    /**
     * Read lazily, the first time the monitor settings are needed in onCallConnected or
     * onMonitorTick.
     */
    val preferenceHolder: SharedPreferences by lazy { PreferenceStore.getPreferences() }

    /**
     * Starts observing in onCallConnected. onDestroy disposes its subscription.
     */
    val sceneObserver = SceneObserver("1v1")

    /**
     * The friendship state as this page knows it. updateTransmitFriendState mirrors it into the
     * call's transmit params as "true" only for FRIEND. onCallEnded resets it to UNKNOWN.
     */
    var isFriend: FriendRelationship = FriendRelationship.NON_FRIEND

    /**
     * A send sets 1 and a received request sets 2. Either event coming second turns the value into
     * 3. onCallEnded resets it to -1, and onMessageAdded maps it to "send", "receive", "both" or
     * "none".
     */
    var pageAddType: Int = -1 // 1 : send   2 : receive   3 : both

    /**
     * The footer reports which panel opened. 0 closes everything, 1 opens gifts, 2 opens emojis,
     * and any other value means the keyboard. The panel's height, negated, becomes the chat list's
     * translationY, so the list rises above the panel.
     */
    val keyboardListener = object : OnShowTypeListener {
        override fun onShowTypeChanged(getAnimator: Int, view: View) {
            val binding = binding ?: return
            val top: Float
            if (getAnimator != 0) {
                val conversation = binding.includedHeader
                val height: Float
                if (getAnimator != 1) {
                    if (getAnimator != 2) {
                        conversation.giftsView.hideView()
                        conversation.emojisView.hideView()
                        // 键盘：以输入法与导航栏的高度差计算偏移
                        val insets = ViewCompat.getRootWindowInsets(conversation.chatFooter)
                        // Example: an IME bottom inset of 900 px, a navigation bar of 120 px and
                        // 16 dp = 48 px give 48 + 780 = 828. The chat list then moves to -828.
                        val navigationInsets = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())
                        val imeInsets = insets?.getInsets(WindowInsetsCompat.Type.ime())
                        height = if (imeInsets != null) {
                            val navigationBottom = navigationInsets?.bottom ?: 0
                            (DimensionUtils.dpToPx(16) + (imeInsets.bottom - navigationBottom)).toFloat()
                        } else {
                            // With no IME insets available, the stored keyboard height for
                            // "default" is used instead.
                            UIHelper.ensureKeyboardHeight("default").toFloat()
                        }
                    } else {
                        conversation.giftsView.hideView()
                        val emojiView = conversation.emojisView
                        // The panel's height is still 0 before it has been shown. Only that first
                        // show passes a MultiActionCallback built with this fragment. The height
                        // is read after showView in both cases.
                        if (emojiView.getEmojiHeight() == 0) {
                            emojiView.showView(MultiActionCallback(0, conversation, this@VideoChatFragment))
                        } else {
                            emojiView.showView()
                        }
                        height = conversation.emojisView.getEmojiHeight().toFloat()
                    }
                } else {
                    // The guide flag is stored on the first gift-menu open only. Later opens skip
                    // the write.
                    if (!tipMasterGuide) {
                        tipMasterGuide = true
                        PreferenceStore.get().putBoolean("video_gift_guide_has_show", true)
                    }
                    this@VideoChatFragment.binding?.includedHeader?.let {
                        val giftsView = it.giftsView
                        if (giftsView.getGiftHeight() == 0) {
                            giftsView.showView(FooterTranslateCallback(it, this@VideoChatFragment))
                        } else {
                            giftsView.showView()
                        }
                    }
                    this@VideoChatFragment.binding?.includedHeader?.emojisView?.hideView()

                    val targetJid = getTargetJid()
                    val params = EventReporter.newParams()
                    val info = SessionManager.get().userInfo
                    // "is_user" is "false" only when the signed-in user's role is 1. A missing
                    // user info also gives "true".
                    params.put("is_user", (!(info != null && info.role == 1)).toString())
                    params.put("target_jid", targetJid)
                    params.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
                    params.put("is_robot", false.toString())
                    EventReporter.logEvent("event_video_chat_click_gift_menu", params)
                    EventReporter.reportGiftMenuShow("video", getTargetJid(), getPhoneSource(), getRoot())

                    height = conversation.giftsView.getGiftHeight().toFloat()
                }
                // Negative, because the chat list must move up by the panel's height.
                top = -height
            } else {
                // Closing every panel brings the list back to its resting place and fades the
                // banner card back in.
                top = 0f
            }
            translateHeight(top, getAnimator)
        }
    }

    val menuListener = object : OnFooterHideListener {
        // Hiding the footer also hides the gift panel, so the gift panel never stays open without
        // its footer.
        override fun onHide(view: View) {
            binding?.includedHeader?.giftsView?.hideView()
        }
    }

    /**
     * Listens on the gift panel. When the panel is selected, the footer input moves by the
     * footer's measured height. When it is deselected, the footer is hidden with mode 1.
     */
    val filterController = object : GraduatedChangedListener {
        override fun onGraduatedSelected(isSelected: Boolean) {
            val footer = binding?.includedHeader?.chatFooter
            if (footer != null) {
                if (isSelected) {
                    footer.translationInput(footer.measuredHeight.toFloat())
                } else {
                    footer.hideView(1)
                }
            }
        }
    }

    /**
     * Listens on the emoji panel. It works like filterController but hides the footer with mode 2.
     */
    val beautyController = object : GraduatedChangedListener {
        override fun onGraduatedSelected(isSelected: Boolean) {
            val conversation = binding?.includedHeader
            if (conversation != null) {
                val footer = conversation.chatFooter
                if (isSelected) {
                    footer.translationInput(footer.measuredHeight.toFloat())
                } else {
                    footer.hideView(2)
                }
            }
        }
    }

    val mOnSend = object : OnSendMsgListener {
        // Needs a presenter, because the text goes to the presenter's chat thread.
        override fun onSend(view: View, message: String) {
            val presenter = chatPresenter ?: return
            // Text is trimmed of spaces and control characters before the check. Input made only
            // of such characters shows a toast and is not sent.
            if (TextUtils.isEmpty(message.trim { it <= ' ' })) {
                Toast.makeText(presenter.context, R.string.message_null, Toast.LENGTH_SHORT).show()
                return
            }
            val thread = presenter.keyProvider
            // Each result is turned into a chat model by MessageParser and passed to the
            // presenter's SendObserver, which handles what comes back.
            ChatSdk.threadHandler().sendMessageWithText(message, thread.thread, null, 101, null)
                .map { MessageParser.parse(it) }.subscribe(presenter.SendObserver())
        }
    }


    /**
     * show=true animates the card's x from 0 to bannerOffset, moving it off screen. show=false
     * animates it from bannerOffset back to 0. Example: in LTR on a 1080 px screen, bannerOffset
     * is -1080, and false slides the card in from -1080 to 0 over 500 ms. The callback runs when
     * the animation ends.
     */
    fun animateBanner(callback: ResultCallback<Any?>?, show: Boolean) {
        val animator = ValueAnimator.ofInt(if (show) 0 else bannerOffset, if (show) bannerOffset else 0)
        animator.addUpdateListener { binding?.includedHeader?.cardLayout?.x = (it.animatedValue as Int).toFloat() }
        animator.addListener(AnimatorEndCallbackListener(callback))
        animator.duration = 500L
        animator.start()
    }

    fun requestFriendRelation() {
        // A cached friend entry updates the state at once. The server answer can still overwrite
        // it later.
        if (UIHelper.isFriend(getTargetJid())) {
            isFriend = FriendRelationship.FRIEND
            updateTransmitFriendState()
        }
        // The request is bound to the fragment's lifecycle until DESTROY, so its callback does not
        // run after the fragment is destroyed.
        ApiHelper.requestFriendRelative(
            RxLifecycle.bindUntilEvent<Any, FragmentEvent>(lifecycleSubject, FragmentEvent.DESTROY),
            getTargetJid(),
            object : ApiCallback<VeegoProto.FriendRelativeResponse?> {
                override fun onFail(reason: String?) {
                }

                override fun onSuccess(response: VeegoProto.FriendRelativeResponse?) {
                    // Only status 1 is applied. Any other response, a null response or a failure
                    // leaves the state and the friend view unchanged.
                    if (response != null && response.status == 1) {
                        if (response.isFriend) {
                            isFriend = FriendRelationship.FRIEND
                            // The local friend cache follows the server in both directions, which
                            // keeps UIHelper.isFriend in step for later checks.
                            UIHelper.addFriend(getTargetJid())
                            updateTransmitFriendState()
                        } else {
                            isFriend = FriendRelationship.NON_FRIEND
                            updateTransmitFriendState()
                            UIHelper.removeFriend(getTargetJid())
                        }
                        binding?.let {
                            val conversation = it.includedHeader
                            // The friend view becomes visible only after a successful answer, so
                            // it never shows a guessed relationship.
                            conversation.friendShipView.visibility = View.VISIBLE
                            val friendShipView = conversation.friendShipView
                            friendShipView.setTargetJid(getTargetJid())
                            friendShipView.updateFriendRelationship(isFriend)
                        }
                        val targetJid = getTargetJid()
                        val friendState = isFriend.toString()
                        val params = EventReporter.newParams()
                        params.put("target_jid", targetJid)
                        params.put("friend_state", friendState)
                        EventReporter.logEvent("event_video_friend_icon_show", params)
                    }
                }
            },
            2
        )
    }

    fun showBanner(text: String?) {
        // x == 0 means the banner is on screen. It is first moved away through loadData, with the
        // new text carried in a ChatDialogCallback. Otherwise the text is set right away and the
        // card slides in. Both branches need a live binding.
        if (binding!!.includedHeader.cardLayout.x == 0f) {
            loadData(ChatDialogCallback(this, text, 0))
        } else {
            TextViewBindingAdapter.setText(binding!!.includedHeader.ageText, text)
            animateBanner(null, false)
        }
    }

    final override fun onSessionChanged(anchorJid: String?) {}

    /**
     * Opens the coin store as a child fragment. A refill updates the countdown's total from the
     * presenter's allowed minutes.
     */
    fun showCoinStore(source: String?, callback: ResultCallback<Boolean>?, type: Int) {
        val fragment = childFragmentManager.findFragmentByTag("CoinStoreFragment")
        // A store that is already visible is not opened a second time.
        if (fragment != null && fragment.isVisible) {
            return
        }
        var storeType = type
        // A negative type is resolved from the source: "gift_recharge" gives -1, any other source
        // gives 1. Example: the insufficient-coin event passes -1 with
        // "videochat_insufficient_call_coin", which gives type 1.
        if (storeType < 0) {
            storeType = if ("gift_recharge" == source) -1 else 1
        }
        val stepValue = step.toString()
        val targetJid = getTargetJid()
        val sid = getSid()
        val sourceType = getSourceType()
        val price = getVipCallCost()
        val coinStore = CoinStoreFragment()
        val bundle = Bundle()
        bundle.putString("source", source)
        bundle.putString("story_id", storyId)
        bundle.putString("step", stepValue)
        bundle.putString("target_jid", targetJid)
        bundle.putString("sid", sid)
        bundle.putString("source_type", sourceType)
        bundle.putInt("price", price)
        bundle.putInt("type", storeType)
        coinStore.arguments = bundle
        coinStore.listener = object : CoinStoreCallback {
            // Both callbacks reset the footer first. A successful load also refreshes the
            // countdown's total with the presenter's allowed minutes, or 0 when there is no
            // presenter.
            override fun onLoadingChanged(success: Boolean) {
                ViewAnimations.resetFooter(binding)
                callback?.onResult(success)
                if (success) {
                    val duration = chatPresenter?.allowedMinutes ?: 0
                    binding?.includedHeader?.countDownView?.updateTotalDuration(duration)
                }
            }

            override fun onDismissRequested() {
                // A dismissal always reports false to the caller.
                callback?.onResult(false)
                ViewAnimations.resetFooter(binding)
            }
        }
        coinStore.show(childFragmentManager, "CoinStoreFragment")
        val params = EventReporter.newParams()
        params.put("source", source)
        params.put("my_coins", MatchConfigHolder.MatchCostCalculator.getInstance().getCoins())
        EventReporter.logEvent("event_video_billing_show", params)
    }

    override fun appendText(text: String) {
        // The text goes to the price label. When the peer is an anchor, the countdown is also told
        // that the chat time changed.
        val binding = binding ?: return
        binding.priceText.text = text
        if (SessionManager.isAnchorJid(getTargetJid())) {
            this.binding?.includedHeader?.countDownView?.onChatTimeChanged()
        }
    }

    open fun refreshVideoLayout() {
        // A hidden fragment keeps its current layout. onStart calls this to reattach video for
        // isSwapped.
        if (!isHidden) {
            switchVideoLayout(isSwapped)
        }
    }

    final override fun insertMessage(message: ChatMessageModel) {
        // Only works during a conversation. The message must already be in the list (found with
        // equals); a message that is not there is ignored rather than added.
        if (conversationState.value != CallState.CONVERSATION) {
            return
        }
        val adapter = mAdapter
        if (adapter != null) {
            val index = adapter.mData.indexOf(message)
            if (index >= 0) {
                adapter.mData[index] = message
                adapter.notifyItemChanged(index)
            }
        }
    }

    fun scheduleFirstFrame() {
        // Posted on ChatHelper's main handler with no delay. The work therefore runs on a later
        // pass of the main loop, not inside the caller.
        val runnable = androidx.constraintlayout.helper.widget.a_2(this, 8)
        ChatHelper.mainHandler.removeCallbacks(runnable)
        ChatHelper.mainHandler.postDelayed(runnable, 0L)
    }

    final override fun showLoading(show: Boolean) {
        // Only shows the animation view. Hiding it is left to hideLoading.
        if (show) {
            binding?.includedHeader?.animationView?.visibility = View.VISIBLE
        }
    }

    /** 切换大小窗口，状态未变且已有画面时不处理 */
    fun switchVideoLayout(swapped: Boolean) {
        // Needs a valid activity and a live binding.
        if (UIHelper.isValidActivity(activity)) {
            val binding = binding ?: return
            val container = binding.emptyFrame
            val tag = container.tag
            // The big container's tag holds the last swapped value. A null tag means no layout has
            // been applied yet.
            val current = tag != null && tag as Boolean
            // The call is skipped only when the state is unchanged and video is already attached.
            // A first call, or an empty container, always attaches.
            if (tag != null && swapped == current && container.childCount > 0) {
                return
            }
            isSwapped = swapped
            // Both containers are emptied before attaching, so a video view is never left in the
            // old container. Example: with swapped=false, local video goes into the small
            // loadingFrame and remote video into the big emptyFrame; true swaps the two.
            binding.loadingFrame.removeAllViews()
            container.removeAllViews()
            container.tag = swapped
            attachLocalVideo(swapped)
            attachRemoteVideo(swapped)
        }
    }

    fun getAccountInfo(): VCProto.AccountInfo? {
        return chatPresenter?.accountInfo
    }

    fun translateHeight(top: Float, getAnimator: Int) {
        // Any panel open (a non-zero value) fades the banner card out, moves the chat list to top
        // over 300 ms and slides the footer; 0 undoes all three.
        val binding = binding ?: return
        val conversation = binding.includedHeader
        conversation.cardLayout.animate().alpha(if (getAnimator != 0) 0f else 1f).setDuration(300L).start()
        conversation.chatRecycleView.animate().translationY(top).setDuration(300L).start()
        ViewAnimations.slideFooter(binding, getAnimator != 0)
    }

    fun updateTransmitFriendState() {
        // Writes the friend flag into the live call's transmit params as "true" or "false". With
        // no call for the sid nothing is written, and an exception thrown while writing is caught
        // and dropped.
        val call = XMPPCallManager.shared().getCallById(getSid())
        if (call != null) {
            try {
                val transmitParam = call.transmitParam
                transmitParam.put("isFriend", (isFriend == FriendRelationship.FRIEND).toString())
            } catch (e: Exception) {
            }
        }
    }

    final override fun isMyJid(jid: String?): Boolean {
        // TextUtils.equals treats two nulls as equal, so a null jid matches while currentJid is
        // also null.
        return TextUtils.equals(jid, currentJid)
    }

    open fun attachLocalVideo(swapped: Boolean) {
        // swapped=true puts local video into the big container with flag false. Otherwise it goes
        // into the small container with flag true.
        val binding = binding ?: return
        if (swapped) {
            VideoCallManager.INSTANCE.attachLocalView(binding.emptyFrame, false)
        } else {
            VideoCallManager.INSTANCE.attachLocalView(binding.loadingFrame, true)
        }
    }

    final override fun getPhoneSource(): String {
        // Empty when there is no call.
        return call?.phoneSource ?: ""
    }

    open fun attachRemoteVideo(swapped: Boolean) {
        // The mirror of attachLocalVideo. Remote video goes into the small container with flag
        // true when swapped, otherwise into the big one.
        val binding = binding ?: return
        if (swapped) {
            VideoCallManager.INSTANCE.attachRemoteView(binding.loadingFrame, true)
        } else {
            VideoCallManager.INSTANCE.attachRemoteView(binding.emptyFrame, false)
        }
    }

    final override fun onMessageAdded(jid: String?, source: String?) {
        // Acts only for the current target while the view exists and the fragment is added. Events
        // for other jids are ignored.
        if (TextUtils.equals(getTargetJid(), jid) && binding != null && isAdded) {
            isFriend = FriendRelationship.FRIEND
            // Example: a request was received (2) and then the user sent one, which made it 3. The
            // report then uses entrance "both".
            val entrance = when (pageAddType) {
                1 -> "send"
                2 -> "receive"
                3 -> "both"
                else -> "none"
            }
            updateTransmitFriendState()
            val phoneSource = getPhoneSource()
            val call = call
            // The origin is reported as "match" for MATCH calls and as "goddess_wall" for every
            // other call, or when there is no call.
            EventReporter.reportBecomeFriend(
                "video",
                jid,
                phoneSource,
                if (call != null && call.callType == Call.CallType.MATCH) "match" else "goddess_wall",
                source,
                entrance
            )
            // The list and header are redrawn so that items depending on friendship pick up the
            // new state.
            mAdapter?.notifyDataSetChanged()
            if (userProfile != null) {
                binding!!.includedHeader.setUserProfile(userProfile)
            }
        }
    }

    override fun getVipCallCost(): Int {
        // Computed from the target, the mjid and the presenter's account info.
        // requestContactAccount replaces that info once it arrives.
        return VipPriceHelper.getVipCallCost(getTargetJid(), getMjid(), getAccountInfo())
    }

    /** The call's price a minute, the contact's account price (what the coin check asks the coins to cover). */
    override fun getPrice(): Int = getVipCallCost()

    final override fun onDeductionBlocked() {
        // Passes the presenter's allowed minutes, or 0 without a presenter, to the countdown's
        // blocked state.
        val duration = chatPresenter?.allowedMinutes ?: 0
        binding?.includedHeader?.countDownView?.videoChatDeductionBlock(duration)
    }

    /**
     * Returns true once loading has started. Returns false for a null command, an invalid activity
     * or a state other than conversation.
     */
    @SuppressLint("CheckResult")
    final override fun handleCommand(command: ImageRequest?): Boolean {
        if (command == null) {
            return false
        }
        if (!UIHelper.isValidActivity(activity)) {
            return false
        }
        if (conversationState.value != CallState.CONVERSATION) {
            return false
        }
        val single = ImageLoader(activity).load(command, object : LoadOptions {
            override fun onFailed() {
                // A failed prop moves on to the next queued one. The chat list fades back in only
                // when next reports that nothing more will play.
                if (!next(this@VideoChatFragment)) {
                    binding?.includedHeader?.chatRecycleView?.animate()?.alpha(1f)?.start()
                }
            }

            override fun onLoaded(player: FrameProcessor) {
                val binding = binding ?: return
                // While a prop plays, the chat list is faded out and the prop frame faded in.
                // Frames go to a SelfBitmapListener for this fragment before the player starts.
                binding.includedHeader.chatRecycleView.animate().alpha(0f).start()
                ViewAnimations.fadeVisibility(binding.bottomFrame, true)
                player.deliver(SelfBitmapListener(this@VideoChatFragment))
                player.start()
            }
        })
        // The loaded result is cast to an ImageTarget and shown in the level icon. Errors go to a
        // consumer that does nothing.
        val onLoader = ApiLambdaDispatcher({ graphicsLoader: Any? ->
            (graphicsLoader as ImageLoader.ImageTarget).show(binding!!.levelIcon)
        }, 12)
        val onError = ApiLambdaConsumer({ _: Any? -> }, 11)
        single.subscribe(onLoader, onError)
        return true
    }

    final override fun setUserList(users: List<PropGroup>) {
        // The gift groups replace the gift panel's content.
        val binding = binding ?: return
        binding.includedHeader.giftsView.reload(users)
    }

    override fun onRemoteReady() {}

    final override fun onEventDispatched(jid: String?, source: String?) {
        // Acts only while the fragment is added and has a context, for the current target, and for
        // the "video" source.
        if (isAdded && context != null) {
            if (!TextUtils.equals(getTargetJid(), jid)) {
                return
            }
            if (!TextUtils.equals(source, "video")) {
                return
            }
            val targetJid = getTargetJid()
            val phoneSource = getPhoneSource()
            val call = call
            EventReporter.reportReceivedAddFriendRequest(
                "video",
                targetJid,
                phoneSource,
                if (call != null && call.callType == Call.CallType.MATCH) "match" else "goddess_wall",
                source
            )
            // The state switches to a received request, and the friend view animates the "received
            // request" text.
            isFriend = FriendRelationship.RECEIVE_FRIEND_REQUEST
            val relationship = isFriend
            binding?.includedHeader?.let {
                val friendShipView = it.friendShipView
                friendShipView.updateFriendRelationship(relationship)
                val context = context
                if (context != null) {
                    val text = context.resources.getString(R.string.receive_friend_reqiest)
                    friendShipView.friendContentAnim(true, text, false)
                }
            }
            // Example: the user had already sent (1), so the value becomes 3. In every other case
            // it becomes 2.
            pageAddType = if (pageAddType == 1) 3 else 2
        }
    }

    override fun onProfileLoaded(profile: UserProfile?) {
        // The presenter's peer is set again here, because the profile may arrive after
        // onActivityCreated.
        chatPresenter?.peerJid = getTargetJid()
        val binding = binding
        if (binding != null) {
            // Example: on a 1080 px screen at density 3, the name may be 1080 - 300 = 780 px wide.
            // The action text gets 1080 - 600 = 480 px.
            val nameMaxWidth = DimensionUtils.getScreenWidth() - DimensionUtils.dpToPx(100f)
            val nameText = binding.tipText
            nameText.maxWidth = nameMaxWidth
            nameText.text = profile?.name
            val conversation = binding.includedHeader
            conversation.setUserProfile(profile)
            conversation.actionText.maxWidth = DimensionUtils.getScreenWidth() - DimensionUtils.dpToPx(200f)
            ChatHelper.loadAvatar(conversation.cardImage, profile)
            var age = 0
            if (profile != null) {
                try {
                    // Age comes from the server time and the birthday, passed through its
                    // formatted string. A missing birthday, or any exception while parsing, gives
                    // 0.
                    age = if (profile.birthday != null) {
                        TimeFormatter.calculateAge(
                            SessionManager.getServerTime(),
                            UserProfile.Birthday.parseFormatedString(profile.birthday!!.toFormatedString())
                        )
                    } else {
                        0
                    }
                } catch (e: Exception) {
                    age = 0
                }
            }
            val currentBinding = this.binding
            if (currentBinding != null) {
                val ageText = currentBinding.statusText
                val ageLayout = currentBinding.headRow
                val currentConversation = currentBinding.includedHeader
                // The age badges show only for an age above 0. With 0 both are hidden.
                if (age > 0) {
                    ageLayout.visibility = View.VISIBLE
                    ageText.text = age.toString()
                    currentConversation.buttonsLayout.visibility = View.VISIBLE
                    currentConversation.titleText.text = age.toString()
                } else {
                    ageLayout.visibility = View.GONE
                    currentConversation.buttonsLayout.visibility = View.GONE
                }
                // Gender 1 gets the male style. Every other value, and a null profile, gets the
                // female style.
                val isMale = profile != null && profile.gender == 1
                val genderIcon = currentBinding.genderIcon
                if (isMale) {
                    ageLayout.background = MiApp.get().resources.getDrawable(R.drawable.bg_gender_male)
                    genderIcon.setImageResource(R.drawable.ic_male)
                    ageText.setTextColor(Color.parseColor("#FFFFFFFF"))
                    currentConversation.buttonsLayout.background =
                        MiApp.get().resources.getDrawable(R.drawable.bg_gender_male)
                    currentConversation.levelImage.setImageResource(R.drawable.ic_male)
                    currentConversation.titleText.setTextColor(Color.parseColor("#FFFFFFFF"))
                } else {
                    ageLayout.background = MiApp.get().resources.getDrawable(R.drawable.bg_gender_female)
                    genderIcon.setImageResource(R.drawable.ic_female)
                    ageText.setTextColor(Color.parseColor("#FFFFFFFF"))
                    currentConversation.buttonsLayout.background =
                        MiApp.get().resources.getDrawable(R.drawable.bg_gender_female)
                    currentConversation.levelImage.setImageResource(R.drawable.ic_female)
                    currentConversation.titleText.setTextColor(Color.parseColor("#FFFFFFFF"))
                }
            }
            ChatHelper.loadAvatar(binding.avatarImage, profile)
            //国家
            val countryName = CountryCodeMapper.getCountryName(profile?.countryCode)
            binding.timeText.text = countryName
        }
        // The history entry takes the profile's jid, both as entity id and as jid, plus its user
        // id. onCallEnded saves that entry.
        if (profile != null) {
            val info = videoHistory
            info.setEntityID(profile.jId)
            videoHistory.setJId(profile.jId)
            videoHistory.setUserId(profile.vChatId)
        }
    }

    final override fun onMessageRemoved(jid: String?) {
        if (!TextUtils.equals(getTargetJid(), jid)) {
            return
        }
        isFriend = FriendRelationship.NON_FRIEND
        updateTransmitFriendState()
    }

    override fun onCallConnecting() {
        // The state is set first. The friend lookup and the contact account request that follow
        // then run against the connecting call. Registering on CallEventBus is undone in
        // onCallEnded.
        conversationState.value = CallState.CONNECTING
        connectingTime = System.currentTimeMillis()
        requestFriendRelation()
        CallEventBus.get().register(this)
        requestContactAccount()
    }

    /** 通话质量监控上报：首次在首帧延迟后上报，之后按间隔上报 */
    final override fun onMonitorTick() {
        // Reports only during a conversation and only when either switch is "on". When
        // "main_monitor_status" is "on", the delay and interval come from the main settings;
        // otherwise from local preferences, with 10 and 30 when a value does not parse.
        if (conversationState.value == CallState.CONVERSATION &&
            ("on" == preferenceHolder.getString("report_monitor_status", "off") ||
                    "on" == PreferenceStore.get().getString("main_monitor_status"))
        ) {
            val firstFrameDelay: Int
            val interval: Int
            if ("on" == PreferenceStore.get().getString("main_monitor_status")) {
                firstFrameDelay = PreferenceStore.get().getInt("main_monitor_firstframe")
                interval = PreferenceStore.get().getInt("main_monitor_interval")
            } else {
                firstFrameDelay = try {
                    Integer.valueOf(preferenceHolder.getString("report_monitor_interval", "10")!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    10
                }
                interval = try {
                    Integer.valueOf(preferenceHolder.getString("report_monitor_interval", "30")!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    30
                }
            }
            // The periodic check comes before the first report. On the tick that sends the first
            // report the flag is still false, so two reports are never sent at once. Example: with
            // interval 30, the next report goes out on the first tick more than 30000 ms after
            // preTime.
            if (firstMonitorReported && System.currentTimeMillis() - preTime > interval * 1000 && userProfile != null) {
                val userJid = try {
                    SessionManager.getUserJid()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                val phoneSource = getPhoneSource()
                val filterType = getFilterType()
                val matchId = getMatchId()
                val call = call
                VideoCallManager.INSTANCE.reportMonitor(
                    getTargetJid(), userJid, null, phoneSource, filterType, matchId,
                    if (call != null) call.sid else ""
                )
                preTime = System.currentTimeMillis()
            }
            // The first report waits firstFrameDelay seconds from connectedTime. Example: with a
            // delay of 10 and a connection at t, it goes out on the first tick at or after t +
            // 10000 ms.
            if (!firstMonitorReported && System.currentTimeMillis() - connectedTime >= firstFrameDelay * 1000 && userProfile != null) {
                firstMonitorReported = true
                val userJid = try {
                    SessionManager.getUserJid()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                try {
                    val phoneSource = getPhoneSource()
                    val filterType = getFilterType()
                    val matchId = getMatchId()
                    val call = call
                    VideoCallManager.INSTANCE.reportMonitor(
                        getTargetJid(), userJid, null, phoneSource, filterType, matchId,
                        if (call != null) call.sid else ""
                    )
                    preTime = System.currentTimeMillis()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCallConnected() {
        // Needs a presenter to key the chat thread. Without one, only the flags and views below
        // are updated.
        val presenter = chatPresenter
        if (presenter != null) {
            val targetJid = getTargetJid()
            if (!TextUtils.isEmpty(targetJid)) {
                // The chat thread with the target is loaded only when a target jid exists: it
                // keys the presenter's conversation (what gifts and messages are sent into). The
                // subscription is kept on the presenter.
                val io = Schedulers.io()
                val history = ChatSdk.threadHandler().loadThread(targetJid).subscribeOn(io).map(ThreadMapper(presenter))
                    .observeOn(AndroidSchedulers.mainThread())
                val disposable = history.subscribe(ThreadAddHandler(presenter), { it.printStackTrace() })
                presenter.subscription = disposable
            }
        }
        // These are set after the thread load is started. From here on, conversation-only paths
        // such as addMessage and handleCommand accept input.
        isConnected = true
        endReason = "call_connected"
        conversationState.value = CallState.CONVERSATION
        val binding = binding
        if (binding != null) {
            // The header's spacer takes the status bar's height, so the header content sits below
            // the bar.
            val statusBarHeight = UIHelper.getInsetStatusBarHeight(context)
            val conversation = binding.includedHeader
            val layoutParams = conversation.spacer.layoutParams
            layoutParams.height = statusBarHeight
            conversation.spacer.layoutParams = layoutParams
            conversation.root.visibility = View.VISIBLE
            val chatTime = binding.priceText
            chatTime.visibility = View.VISIBLE
            conversation.ageText.setText(R.string.gift_demand_desc)
            binding.loadingFrame.visibility = View.VISIBLE
            ViewAnimations.fadeVisibility(chatTime, true)
            ChatHelper.cacheProfile(userProfile)
            // A new adapter for each connected call. onCallEnded drops it, so messages from an
            // earlier call do not carry over.
            val adapter = LiveSelfieChatMessageAdapter()
            mAdapter = adapter
            conversation.chatRecycleView.adapter = adapter
            // A start time set here is how onCallEnded tells a connected call from one that never
            // connected.
            videoHistory.setVideoStartTime(System.currentTimeMillis())
            val duration = chatPresenter?.allowedMinutes ?: 0
            this.binding?.includedHeader?.countDownView?.updateTotalDuration(duration)
            chatPresenter?.start()
            val screenWidth: Int
            // The banner starts one screen width off screen: to the right in RTL, to the left
            // otherwise. Example: width 1080 gives x = -1080 in LTR.
            if (UIHelper.isRTL(context)) {
                screenWidth = UIHelper.getScreenWidth(MiApp.get())
                bannerOffset = screenWidth
            } else {
                screenWidth = -UIHelper.getScreenWidth(MiApp.get())
                bannerOffset = screenWidth
            }
            conversation.cardLayout.x = screenWidth.toFloat()
            binding.rightPanel.visibility = View.GONE
        }
        ChatHelper.syncCallState()
        // With local monitoring "on", a monitor-report query is sent on the io scheduler. Its
        // results are ignored and errors are only logged.
        if (TextUtils.equals(preferenceHolder.getString("report_monitor_status", "off"), "on")) {
            val onError = LogErrorConsumer()
            val onComplete = NoOpRunnable()
            val observable = iq().queryReportMonitorIQ.toObservable()
            val onNext = EmptyConsumer<Any>()
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError, onComplete)
        }
        // Records whether VIP chat is already on at connect, so onMainInfoUpdated sends the
        // exchange only if it is switched on later.
        vipExchangeSent = ChatHelper.isVipChatEnabled()
        currentSid = getSid()
        sceneObserver.observe(this)
        // The free-call countdown starts last, after the countdown view has its total.
        startFreeCallCountDown()
    }

    override fun onCallEnded(reason: String?, toMatching: Boolean) {
        var targetContext: Context? = null
        // The countdown listener is removed before cancelling, so a cancel does not call back into
        // a page that is ending.
        binding?.includedHeader?.countDownView?.let {
            it.setCountDownListener(null)
            it.cancel()
        }
        // The friend flag is pushed to the call params one more time before isFriend is reset
        // below.
        updateTransmitFriendState()
        // The next state is MATCHING when the end leads back to matching, and NORMAL otherwise.
        conversationState.value = if (toMatching) CallState.MATCHING else CallState.NORMAL
        isFriend = FriendRelationship.UNKNOWN
        pageAddType = -1
        binding?.let {
            val conversation = it.includedHeader
            conversation.root.visibility = View.GONE
            it.rightPanel.visibility = View.GONE
            it.priceText.visibility = View.GONE
            conversation.countDownView.visibility = View.GONE
            conversation.countDownView.setOnClickListener(null)
            it.includedHeader.cityText.visibility = View.GONE
        }
        CallEventBus.get().unregister(this)
        binding?.let {
            // The small container and both panels return to their resting alpha and translation,
            // so the next call starts from a clean layout.
            val smallContainer = it.loadingFrame
            smallContainer.visibility = View.GONE
            smallContainer.alpha = 1f
            smallContainer.translationY = 0f
            val conversation = it.includedHeader
            conversation.giftsView.visibility = View.GONE
            val giftsView: View = conversation.giftsView
            giftsView.alpha = 0f
            giftsView.translationY = 0f
            val emojiView: View = conversation.emojisView
            emojiView.visibility = View.GONE
            emojiView.alpha = 0f
            emojiView.translationY = 0f
        }
        val binding = binding
        if (binding != null) {
            UIHelper.hideSystemKeyBoard(activity, binding.root)
        }
        val presenter = chatPresenter
        // The presenter is detached from the gift manager, the media cache listeners and the
        // current chat, and its prop queue is emptied.
        if (presenter != null) {
            presenter.handler.removeMessages(1)
            ChatManager.getInstance().getGiftManager().listeners.remove(presenter)
            ChatManager.getInstance().currentChat = null
            val messageListener = presenter.propListener
            if (messageListener != null) {
                // The listener list is changed under the MediaCacheManager class lock, the same
                // lock onCreateView uses when adding to it.
                synchronized(MediaCacheManager::class.java) {
                    MediaCacheManager.listeners.remove(messageListener)
                }
            }
            presenter.propQueue.clear()
        }
        if (shouldSaveHistory()) {
            shouldSaveHistory()
            // A start time of 0 means the call never reached onCallConnected. The start is then
            // set to now, and the type depends on isRing, as it does for connected calls.
            if (videoHistory.videoStartTime == 0L) {
                videoHistory.setVideoStartTime(System.currentTimeMillis())
                videoHistory.setVideoType(if (isRing) 5 else 3)
            } else {
                videoHistory.setVideoType(if (isRing) 1 else 2)
            }
            videoHistory.setVideoEndTime(System.currentTimeMillis())
            // Neither a ring nor an outgoing call counts as "quick_match". Otherwise the call's
            // phone source is saved.
            videoHistory.setSource(if (!isRing && !isCall) "quick_match" else getPhoneSource())
            VideoHistoryManager.instance.save(videoHistory)
        }
        endReason = "call_end"
        // endReported is an atomic flag. getAndSet lets only the first end report go out, even if
        // another path has reported already.
        if (!endReported.getAndSet(true)) {
            EventReporter.logCallEnd(source, getSid(), endReason, isConnected, eventParams, getRoot(), anchorStatus)
        }
        mAdapter = null
        // The same id that onStart cancels, built from the hash of the action's name.
        val notificationId = NotifyAction.VIDEO_CHAT_CONTINUE.toString().hashCode()
        try {
            NotificationHelper.getNotificationManager()?.cancel(notificationId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LocalBroadcastManager.getInstance(MiApp.get()).sendBroadcast(Intent("com.rendanex.video.live.chat.endVideo"))
        val manager = VideoCallManager.INSTANCE
        manager.onCallEnd()
        // Opens TransparentActionsActivity only with free non-match calls enabled, a valid
        // activity and the reason "gems-insufficient". The activity is used only while the
        // fragment is still added.
        if (SessionManager.get().isFreeNonMatchCallEnabled && UIHelper.isValidActivity(activity) && TextUtils.equals("gems-insufficient", reason)) {
            val bundle = Bundle()
            bundle.putString("target_jid", getTargetJid())
            bundle.putString("source_type", getSourceType())
            val currentActivity: Context? = activity
            if (currentActivity != null) {
                if (isAdded) {
                    targetContext = currentActivity
                }
                if (targetContext != null) {
                    val intent = Intent(targetContext, TransparentActionsActivity::class.java)
                    intent.putExtra("Actions", 3)
                    intent.putExtra("extra", bundle)
                    targetContext.startActivity(intent)
                }
            }
        }
        // Outgoing calls, rings and matching calls also detach from the manager. The floating view
        // is taken out of the big container. If it is left without a parent, message 1002 is sent
        // after 1500 ms, replacing any pending one. The activity is then finished.
        if (isCall || isRing || isMatching) {
            manager.detach(this)
            val currentBinding = this.binding
            if (currentBinding != null) {
                val container: ViewGroup? = currentBinding.emptyFrame
                if (container != null) {
                    val floatView = manager.floatView
                    if (floatView != null && floatView.parent === container) {
                        container.removeView(manager.floatView)
                    }
                }
                val floatView = manager.floatView
                if (floatView != null && floatView.parent == null) {
                    val handler = manager.handler
                    if (handler.hasMessages(1002)) {
                        handler.removeMessages(1002)
                    }
                    handler.sendMessageDelayed(handler.obtainMessage(1002), 1500)
                }
            }
            if (UIHelper.isValidActivity(activity)) {
                activity?.finish()
            }
        }
        if (isAdded) {
            // The state-loss commit lets the coin store be removed even after the activity has
            // saved its state.
            val fragment = childFragmentManager.findFragmentByTag("CoinStoreFragment")
            if (fragment != null && fragment.isVisible) {
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
        PreferenceStore.get().putBoolean("blur_switcher", false)
    }

    final override fun getData(): List<Any> {
        // Returns the adapter's own list, not a copy. Without an adapter it returns an empty list.
        return mAdapter?.mData ?: emptyList()
    }

    final override fun addMessages(groups: List<MaterialGroup>) {
        binding?.includedHeader?.emojisView?.reload(groups)
    }

    open fun startFreeCallCountDown() {
        // The free-call time is in seconds and falls back to 60 when the main info is missing.
        // Example: 45 gives a countdown of 45000 ms.
        if (SessionManager.get().isFreeNonMatchCallEnabled) {
            val binding = binding
            if (binding != null) {
                val countDownView = binding.includedHeader.countDownView
                val mainInfo = SessionManager.get().mainInfo
                countDownView.start(((mainInfo?.userFreeCallTime ?: 60) * 1000).toLong())
            }
        }
    }

    final override fun onLocalReady() {}

    fun getNotificationBitmap(): Bitmap? {
        // Decoded at half the width and height with RGB_565 (2 bytes a pixel), which keeps the
        // notification image small.
        val current = bitmap
        if (current == null || current.isRecycled) {
            val options = BitmapFactory.Options()
            options.inSampleSize = 2
            options.inPreferredConfig = Bitmap.Config.RGB_565
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.match_conn_default_bg, options)
        }
        return bitmap
    }

    fun getCallSid(): String {
        // Empty when there is no call.
        val call = call
        return if (call != null) call.sid else ""
    }

    final override fun handleEvent(event: MaterialMessage?): Boolean {
        // Returns false, and changes nothing, without an event or a view.
        if (event != null && binding != null) {
            if (effectView == null) {
                // Inflated straight into rootFrame. The box is sized from the emoji icon dimension
                // and centred at the bottom, 224 dp up.
                val effect = DataBindingUtil.inflate<FrameImageBaseBinding>(
                    layoutInflater, R.layout.view_image_view, binding!!.rootFrame, true
                )
                effectView = effect
                if (effect != null) {
                    val container = effect.container
                    val params = container.layoutParams as FrameLayout.LayoutParams
                    params.height = resources.getDimensionPixelSize(R.dimen.video_emoji_animator_icon_size)
                    params.width = resources.getDimensionPixelSize(R.dimen.video_emoji_animator_icon_size)
                    params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    params.bottomMargin = DimensionUtils.dpToPx(MiApp.get(), 224)
                    container.layoutParams = params
                    container.tag = 1
                }
            }
            val current = binding
            val tag: Any? = if (current != null && current.rootFrame.childCount > 0) {
                current.rootFrame.getChildAt(0).tag
            } else {
                null
            }
            // rootFrame is cleared and the effect view added back unless its first child already
            // carries tag 1.
            if (!(tag != null && tag is Int && tag == 1)) {
                binding!!.rootFrame.removeAllViews()
                binding!!.rootFrame.addView(effectView!!.root)
            }
            binding!!.rootFrame.visibility = View.VISIBLE
            val effect = effectView!!
            // The event must carry a material, because its thumbnail is what gets shown. A default
            // emoji icon is used while loading or on failure.
            val material = event.material!!
            UIHelper.loadUrlOrPathImage(effect.image, material.thumbUrl, event.name, R.drawable.ic_emoji_default)
            val root = effectView!!.root
            val listener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    val presenter = chatPresenter
                    // When the set ends, the sticker that just played is polled off and the next
                    // queued one is handed to the presenter's view. The frame is hidden only when
                    // nothing more plays.
                    if (presenter != null) {
                        val emojiQueue = presenter.stickerQueue
                        emojiQueue.poll()
                        val playing = if (emojiQueue.isEmpty()) {
                            false
                        } else {
                            presenter.view.handleEvent(emojiQueue.element())
                        }
                        if (!playing) {
                            binding?.rootFrame?.visibility = View.GONE
                        }
                    }
                }
            }
            val set = AnimatorSet()
            // Example: on a 2400 px screen the sticker rises from 800 px below its place. After
            // 100 ms it pops in over 480 ms, holds 1000 ms, then leaves upward by 800 px over 600
            // ms, about 2180 ms in all.
            val offset = (DimensionUtils.getScreenHeight() / 3).toFloat()
            root.translationY = offset
            root.scaleX = 0f
            root.scaleY = 0f
            // 从底部弹出放大
            val showAnimator = ObjectAnimator.ofPropertyValuesHolder(
                root,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(1f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(1f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0f, offset), Keyframe.ofFloat(1f, 0f)),
                PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(1f, 1f))
            )
            showAnimator.duration = 480L
            showAnimator.interpolator = OvershootInterpolator()
            showAnimator.startDelay = 100L
            // 向上飞出缩小
            val hideAnimator = ObjectAnimator.ofPropertyValuesHolder(
                root,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(1f, 0f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(1f, 0f)),
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(1f, -offset)),
                PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(1f, 0f))
            )
            hideAnimator.startDelay = 1000L
            hideAnimator.duration = 600L
            hideAnimator.interpolator = AnticipateOvershootInterpolator(3f)
            set.playSequentially(showAnimator, hideAnimator)
            set.addListener(listener)
            set.start()
            return true
        }
        return false
    }

    fun getSourceType(): String {
        // A source type is returned only for calls with an anchor target. Every other case gives
        // an empty string.
        if (call != null) {
            if (SessionManager.isAnchorJid(getTargetJid())) {
                val sourceType = call?.sourceType
                if (sourceType != null) {
                    return sourceType
                }
            }
        }
        return ""
    }

    fun getFilterType(): String? {
        // The filter type comes from the call's transmit params. Without a call or params the
        // result is empty.
        val call = call
        if (call != null && call.transmitParam != null) {
            return call.transmitParam["filterType"]
        }
        return ""
    }

    final override fun hideLoading() {
        binding?.includedHeader?.animationView?.visibility = View.GONE
    }

    fun getMatchSubType(): String {
        // Example: with a call whose phone source is "match_x", "normal" or empty, the result is
        // "match_" plus the filterType param. A missing param gives "match_null". Other sources
        // are returned as they are, and no call gives "match".
        var subType = "match"
        if (call != null) {
            subType = getPhoneSource()
            if (subType.startsWith("match") || TextUtils.equals(subType, "normal") || TextUtils.equals(subType, "")) {
                subType = "match_" + call!!.transmitParam["filterType"]
            }
        }
        return subType
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Registers the fragment as a manager listener (under the list's lock), a call listener
        // and a friend listener. onDestroy removes all three.
        super.onActivityCreated(savedInstanceState)
        chatPresenter?.peerJid = getTargetJid()
        chatPresenter?.mjid = getMjid()
        val manager = VideoCallManager.INSTANCE
        synchronized(manager.listeners) {
            manager.listeners.add(this)
        }
        manager.callListeners.add(this)
        FriendManager.get().addListener(this)
        createdTime = System.currentTimeMillis()
    }

    override fun onBackPressed(): Boolean {
        // Back presses are never consumed here.
        return false
    }

    override fun onCallError(aSid: String, reason: String?, aDetail: String, rejectType: String, connectTime: Long) {
        // Reports the error with caller, callee, friend state and free-call flag before the base
        // class handles it.
        val callSource = ChatHelper.getCallSource(call)
        val targetJid = getTargetJid()
        val source = refer
        val root = getRoot()
        val params = EventReporter.newParams()
        params.put("call_sid", aSid)
        params.put("current_time", DimensionUtils.formatTime(System.currentTimeMillis()))
        params.put("error_reason", reason)
        params.put("error_detail", aDetail)
        params.put("callee", targetJid)
        params.put("caller", SessionManager.getCurrentUserJid())
        params.put("connect_time", connectTime)
        params.put("call_source", callSource)
        params.put("match_type", "")
        params.put("source", source)
        params.put("target_jid", targetJid)
        params.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        params.put("is_robot", false.toString())
        params.put("free_call", SessionManager.get().isFreeNonMatchCallEnabled)
        params.put("root", root)
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", if (UIHelper.isAnchor(targetJid)) "goddess" else "user")
        } else {
            params.put("friend_type", "")
        }
        params.put("friend_state", if (UIHelper.isFriend(targetJid)) "friend" else "noFriend")
        EventReporter.logEvent("event_call_error", params)
        super.onCallError(aSid, reason, aDetail, rejectType, connectTime)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.blur_enable -> {
                // Both masks are shown at full alpha, and the prepared action runs 50 ms later on
                // the mask's queue.
                val action = androidx.activity.h_2(this, 7)
                val binding = binding
                if (binding != null) {
                    val blurMask = binding.shadowView
                    blurMask.alpha = 1f
                    val blurMaskTop = binding.maskView
                    blurMaskTop.alpha = 1f
                    blurMask.visibility = View.VISIBLE
                    blurMaskTop.visibility = View.VISIBLE
                    blurMask.postDelayed({ action.run() }, 50L)
                }
            }

            R.id.iv_close -> showExitDialog()

            R.id.iv_report -> {
                val targetJid = getTargetJid()
                val params = EventReporter.newParams()
                params.put("target_jid", targetJid)
                params.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
                EventReporter.logEvent("event_report_btn_click", params)
                try {
                    // The dialog is created once and reused.
                    if (null == loadingDialog) {
                        loadingDialog = LoadingDialog(context)
                    }
                    loadingDialog!!.show(true)
                    // Builds the header's drawing cache, which onRemoteFrame reads as the top
                    // layer. A SelfBitmapListener then becomes the screenshot callback. Any
                    // exception hides the dialog and reports a failed report attempt.
                    binding?.includedHeader?.root?.buildDrawingCache()
                    val callback = SelfBitmapListener(this)
                    VideoCallManager.INSTANCE.screenshotHelper?.callback = callback
                } catch (e: Exception) {
                    hideLoadingDialog()
                    EventReporter.reportReportDialogResult(false, e.toString(), null, getTargetJid(), refer)
                }
            }
        }
    }

    /**
     * The peer's frame for the report screenshot: it, this side's frame and the header on top are
     * composed (at the header's size) into video_screenshot, and the report screen follows.
     */
    fun onRemoteFrame(bitmap: Bitmap?) {
        val cache = BitmapCache.getInstance().bitmaps
        if (bitmap != null) {
            // A null frame leaves any earlier cached frame in place.
            cache["video_remote_bitmap"] = bitmap
        }
        try {
            // Any exception, for example a missing binding or drawing cache, hides the dialog and
            // shows the error as a toast.
            val live = binding!!
            val header = live.includedHeader.root.drawingCache
            val shot = Bitmap.createBitmap(header.width, header.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(shot)
            cache["video_remote_bitmap"]?.let {
                // The peer's frame is stretched to cover the whole header area.
                canvas.drawBitmap(it, Rect(0, 0, it.width, it.height), RectF(0f, 0f, header.width.toFloat(), header.height.toFloat()), Paint())
            }
            // This side's frame sits 10dp from the left, its bottom 12dp above the bottom, at the
            // small video's size.
            cache["video_selft_bitmap"]?.let {
                // Example: header 1080x2340 at density 3 with a 300x400 small frame gives the rect
                // (30, 1904, 330, 2304).
                val bottom = (header.height - DimensionUtils.dpToPx(12)).toFloat()
                canvas.drawBitmap(it, Rect(0, 0, it.width, it.height), RectF(DimensionUtils.dpToPx(10).toFloat(),
                    bottom - live.loadingFrame.height, DimensionUtils.dpToPx(10) + live.loadingFrame.width.toFloat(), bottom), Paint())
            }
            canvas.drawBitmap(header, 0f, 0f, Paint())
            // The two frames are removed once drawn, so a later screenshot cannot reuse stale
            // ones.
            cache.remove("video_remote_bitmap")
            cache.remove("video_selft_bitmap")
            cache["video_screenshot"] = shot
            // The next step is posted to the handler with task 1 once video_screenshot is in the
            // cache.
            handler.post(VideoChatTask(this, 1))
        } catch (e: Exception) {
            hideLoadingDialog()
            Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is stored before anything else, because the later steps all read it.
        val inflated = DataBindingUtil.inflate<LiveFragmentBinding>(inflater, R.layout.fragment_live, container, false)
        binding = inflated
        if (inflated != null) {
            val conversation = inflated.includedHeader
            conversation.chatRecycleView.layoutManager = UIHelper.getStackEndSpeedyLinearLayoutManager(activity)
            val padding: Int = DimensionUtils.dpToPx(activity, 8)
            conversation.chatRecycleView.addItemDecoration(SpacingItemDecoration(padding, padding))
            conversation.coverImage.setOnClickListener(this)
            conversation.badgeImage.setOnClickListener(this)
        }
        val arguments = arguments
        val state = conversationState
        if (arguments != null) {
            storyId = arguments.getString("story_id")
            step = arguments.getInt("step")
            var source = arguments.getString("source")
            // An empty or missing source becomes "", and refer then becomes "no_source".
            source = if (TextUtils.isEmpty(source)) "" else source!!
            refer = if (TextUtils.isEmpty(source)) "no_source" else source
            state.value = arguments.getSerializable("EXTRA_CONVER_STATE") as CallState?
        }
        // The flags follow the state passed in as "EXTRA_CONVER_STATE". A missing state sets all
        // three to false.
        isCall = state.value == CallState.CALL
        isRing = state.value == CallState.RING
        isMatching = state.value == CallState.MATCHING
        // The hook runs before createCallSession, so subclasses can prepare what the session
        // needs.
        onPreparePresenter()
        val presenter = createCallSession()
        chatPresenter = presenter
        if (presenter != null) {
            val messageListener = presenter.propListener
            if (messageListener != null) {
                // The prop listener is added under the class lock. onCallEnded removes it under
                // the same lock.
                synchronized(MediaCacheManager::class.java) {
                    MediaCacheManager.listeners.add(messageListener)
                }
            }
            SessionManager.get().addAccountListener(presenter)
        }
        // An account passed in the arguments is used until requestContactAccount replaces it.
        val accountInfo = this.arguments?.getParcelable<VCProto.AccountInfo>("account_info")
        if (accountInfo != null) {
            chatPresenter?.accountInfo = accountInfo
        }
        // Runs after chatPresenter is set, because it reads the presenter's sticker listener.
        getViewPresenter()
        val chatPresenter = chatPresenter
        if (chatPresenter != null) {
            // The stored beauty index is read and applied to the presenter. The subscription is
            // kept in the presenter's pendingMessages.
            val beautyIndex = Observable.just("selected_beauty_index").map { PreferenceStore.getInstance().getInt(it) }
            val disposable = CommonUtils.subscribe(
                beautyIndex,
                Consumer<Int> { chatPresenter.applyBeauty(it) },
                LogErrorConsumer()
            )
            chatPresenter.pendingMessages.add(disposable)
            SessionManager.get().requestAccountInfo(ResultCallback { chatPresenter.onChange(it) })
        }
        val activity = activity
        if (activity != null) {
            // The view model is scoped to the activity, so it outlives this fragment. onDestroy
            // calls its release.
            val viewModel = ViewModelProvider(activity).get(BillingViewModel::class.java)
            mPropCoinViewModel = viewModel
            viewModel.init(
                activity, "videochat_insufficient_call_coin", getRoot(), activity.supportFragmentManager, false,
                null, null, null, null, null
            )
            mPropCoinViewModel!!.insufficientEvent.observe(activity) { showCoinStore("videochat_insufficient_call_coin", null, -1) }
            mPropCoinViewModel!!.rechargeEvent.observe(activity) { binding?.includedHeader?.countDownView?.updateTotalDuration(chatPresenter?.allowedMinutes ?: 0) }
            binding?.includedHeader?.countDownView?.setOnClickListener(com.google.android.material.textfield.c_2(this, 13))
        }
        return binding?.root
    }

    override fun onDestroy() {
        // The animation view is pushed to its end state, and every listener registered in
        // onCreateView and onActivityCreated is removed. The presenter and the manager are
        // released.
        super.onDestroy()
        val binding = binding
        if (binding != null) {
            translateAnimator?.end()
            translateAnimator?.removeAllUpdateListeners()
            binding.animationView.setProgress(1f)
        }
        this.binding?.includedHeader?.giftsView?.destroy()
        chatPresenter?.release()
        val manager = VideoCallManager.INSTANCE
        manager.callListeners.remove(this)
        FriendManager.get().removeListener(this)
        synchronized(manager.listeners) {
            manager.listeners.remove(this)
        }
        manager.release()
        SessionManager.get().removeMainInfoListener(this)
        UIHelper.fixInputMethodManagerLeak(activity)
        sceneObserver.disposable.dispose()
        val dialog = loadingDialog
        if (dialog != null) {
            dialog.dismiss()
            // The dialog's inner dialog is cleared after dismissal.
            dialog.dialog = null
        }
        mPropCoinViewModel?.release()
    }

    override fun onFaceDetect(aSid: String, isDetected: Boolean) {
    }

    override fun onFaceIgnore(aSid: String) {
    }

    override fun onFirstFrameRendered() {
        // Each rendered first frame schedules the first-frame work again on the main handler.
        scheduleFirstFrame()
    }

    final override fun onRtcConnected(aSid: String) {
    }

    override fun onStart() {
        // Needs a presenter. The video layout is reattached first, then the "continue call"
        // notification from onStop is cancelled.
        super.onStart()
        refreshVideoLayout()
        chatPresenter!!.onStart()
        val notificationId = NotifyAction.VIDEO_CHAT_CONTINUE.toString().hashCode()
        try {
            NotificationHelper.getNotificationManager()?.cancel(notificationId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // 通话中切到后台时显示继续通话的通知
        if (conversationState.value == CallState.CONVERSATION && userProfile != null) {
            val name = userProfile!!.name
            val targetJid = getTargetJid()
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(targetJid)) {
                val map = HashMap<String, String?>()
                map["notify_title"] = name
                map["notify_caller"] = targetJid
                map["notify_context"] = MiApp.instance.resources.getString(R.string.notification_video_chat_desc)
                map["notify_action"] = NotifyAction.VIDEO_CHAT_CONTINUE.toString()
                NotificationHelper.showNotification(
                    map,
                    BitmapFactory.decodeResource(MiApp.instance.resources, R.mipmap.ic_launcher),
                    false
                )
            }
        }
        // The call state is synced on every stop, with or without the notification.
        ChatHelper.syncCallState()
    }

    override fun onUpdateIce(aSid: String) {
        super.onUpdateIce(aSid)
        // Task 0 is posted to the handler after the base class has handled the ICE update.
        handler.post(VideoChatTask(this, 0))
    }

    final override fun onVipCall(aSid: String, status: Call.VipCallStatus) {
    }

    final override fun onVipCallInfo(aSid: String, isSupport: Boolean) {
        // The peer's support is stored and reported along with this device's own VIP setting.
        isVip = isSupport
        val targetJid = getTargetJid()
        val source = refer
        val targetSupport = isVip
        val support = ChatHelper.isVipChatEnabled()
        val params = EventReporter.newParams()
        params.put("source", source)
        params.put("target_jid", targetJid)
        params.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        params.put("is_target_support", targetSupport.toString())
        params.put("is_support", support.toString())
        EventReporter.logEvent("event_vip_chat_support_check", params)
    }

    override fun addMessage(message: ChatMessageModel) {
        // Needs a valid activity, an adapter and a conversation. The new item is appended, and the
        // list scrolls smoothly to it.
        if (UIHelper.isValidActivity(activity) && mAdapter != null && conversationState.value == CallState.CONVERSATION) {
            val adapter = mAdapter
            if (adapter != null) {
                adapter.mData.add(message)
                adapter.notifyItemInserted(adapter.itemCount - 1)
                binding?.includedHeader?.chatRecycleView?.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    fun getMatchId(): String? {
        // The match id comes from the call's transmit params. Without a call or params it is
        // empty.
        val call = call
        if (call != null && call.transmitParam != null) {
            return call.transmitParam["matchId"]
        }
        return ""
    }

    override fun onRelease() {}

    fun getSid(): String {
        val call = call
        // A call not sent yet (the coin store opened before it) has no sid.
        return if (call != null) call.sid ?: "" else ""
    }

    open fun showExitDialog() {
        // The exit dialog gets an action built with this fragment.
        VideoChatCloseDialog.showCloseDialog(activity, androidx.emoji2.text.n_2(this, 8))
    }

    open fun canAffordVipCall(): Boolean {
        // Checked against the same target, mjid and account info as getVipCallCost.
        return VipPriceHelper.canAffordVipCall(getTargetJid(), getMjid(), getAccountInfo())
    }

    final override fun handlesEvent(jid: String?): Boolean {
        // Events are handled only for the current target, compared null-safely.
        return TextUtils.equals(getTargetJid(), jid)
    }

    fun hideLoadingDialog() {
        // Exceptions from a window that is already gone are caught, so a late dismiss does not
        // crash.
        if (UIHelper.isValidActivity(activity)) {
            try {
                loadingDialog?.dismiss()
            } catch (e: IllegalArgumentException) {
            } catch (e: WindowManager.BadTokenException) {
            }
        }
    }

    final override fun onMainInfoUpdated(response: VCProto.MainInfoResponse?) {
        // Sends the exchange for the current sid once, the first time VIP chat is enabled after
        // connect.
        if (!vipExchangeSent && ChatHelper.isVipChatEnabled()) {
            vipExchangeSent = true
            XMPPCallManager.shared().sendVipChatExchangeInfo(getSid(), true)
        }
    }

    /** 横幅已展开时先收起再回调，否则直接回调 */
    final override fun loadData(callback: ResultCallback<Any?>?) {
        // x == 0 means the card is on screen: it moves off first, and the callback waits for the
        // animation. Otherwise the callback runs at once with null.
        if (binding!!.includedHeader.cardLayout.x == 0f) {
            animateBanner(callback, true)
        } else {
            callback?.onResult(null)
        }
    }

    /** 页面布局初始化 */
    open fun getViewPresenter() {
        // Wires the footer, both panels, the click targets and the friend view. Also adds this
        // fragment as a main-info listener, which onDestroy removes.
        val binding = binding ?: return
        val conversation = binding.includedHeader
        conversation.chatFooter.setOnShowListener(keyboardListener)
        val footer = conversation.chatFooter
        footer.setOnSendMsgListener(mOnSend)
        val emojiView = conversation.emojisView
        emojiView.setOnVisionChangeListener(beautyController)
        footer.setOnHideListener(menuListener)
        binding.loadingFrame.setOnClickListener(this)
        val giftsView = conversation.giftsView
        giftsView.setFragmentManager(childFragmentManager)
        giftsView.setOnVisionChangeListener(filterController)
        giftsView.isVideoView(true)
        emojiView.setOnItemClickListener(chatPresenter!!.stickerClickListener)
        emojiView.setFragmentManager(childFragmentManager)
        SessionManager.get().addMainInfoListener(this)
        binding.checkedTab.setOnClickListener(this)
        conversation.friendShipView.setClickEvent(View.OnClickListener {
            // The view has shown the request as sent; here it is sent for real. A request already
            // received makes the page "both".
            pageAddType = if (pageAddType == 2) 3 else 1
            isFriend = FriendRelationship.FAKE_DELAY_SEND_FRIEND_REQUEST
            updateTransmitFriendState()
            // The request goes out with the current match type. AddFriendCallback handles the
            // answer.
            FriendActions.sendAddFriendRequest("video", getTargetJid(), getCurrentMatchType(), "", AddFriendCallback(this))
        })
    }

    /**
     * A hook called before createCallSession. It does nothing here.
     */
    open fun onPreparePresenter() {}

    /**
     * Subclasses return false to skip saving the call history in onCallEnded.
     */
    open fun shouldSaveHistory(): Boolean {
        return true
    }

    fun requestContactAccount() {
        // Without arguments no request is made. The contact jid is sent as a one-element array.
        if (arguments == null) {
            return
        }
        val arguments: BaseBundle? = arguments
        val contact = arguments?.getString("EXTRA_CONTACT")
        CommonUtils.subscribe(
            ApiProvider.requestAccountService(
                RequestParams.create().put("targetJid", arrayOf(contact))
                    .put("action", AccountActions.QUERY_ACCOUNT)
            ),
            Consumer<VCProto.AccountServiceResponse> { response ->
                // The contact's account (price, VIP) replaces the presenter's once it arrives.
                if (response != null && response.status == 1 && response.accountInfo.isNotEmpty()) {
                    chatPresenter?.accountInfo = response.accountInfo[0]
                }
            },
            LogErrorConsumer()
        )
    }

    /**
     * Each subclass builds the presenter here. onCreateView stores the result, and the presenter
     * must be non-null for getViewPresenter and onStart.
     */
    abstract fun createCallSession(): ChatPresenter?

    /** The gift with this id is the one the peer asked for. */
    override fun isBlocked(userId: String?): Boolean = TextUtils.equals(userId, demandPropId)

    /** Where a gift sent from here is reported from: the call's phone source. */
    override fun getInputText(): String = getPhoneSource()

    override fun refreshList() {
        // Redraws every chat item.
        mAdapter?.notifyDataSetChanged()
    }

    /** The asked-for gift was sent: the ask is done. */
    override fun clearInput() {
        demandPropId = null
    }

    override fun dismissDialog() {
        // Closes the report's loading dialog.
        hideLoadingDialog()
    }

    override fun onAccountUpdated() {
        // Passes the current coin balance to setFollowState with true.
        setFollowState(MatchConfigHolder.MatchCostCalculator.getInstance().getCoins(), true)
    }

    override fun scrollToBottom() {
        // Needs at least one message, since the last index is itemCount - 1.
        val adapter = mAdapter ?: return
        if (adapter.itemCount > 0) {
            binding?.includedHeader?.chatRecycleView?.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }

    /** The message list shows only once it has messages. */
    override fun showEmptyState() {
        val list = binding?.includedHeader?.chatRecycleView ?: return
        list.visibility = if ((mAdapter?.itemCount ?: 0) > 0) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 不做实际操作的完成回调
     */
    class NoOpRunnable : io.reactivex.functions.Action {
        /**
         * Used as the completion action of the monitor query in onCallConnected.
         */
        override fun run() {}
    }
}
