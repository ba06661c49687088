/*
 * Runs a one-to-one chat screen: it binds the header, footer, message list and sticker and gift
 * panels, records voice messages, sends new messages, resends stored ones, and reacts to taps on
 * message items. setupViews does the wiring. It registers this fragment with both chat
 * dispatchers, the preference store, the session's main-info listeners and a local
 * delete-conversation broadcast, and onDestroy removes these registrations. Every send and resend
 * path that may be free calls consumeFreeMessage afterwards, which lowers a non-VIP user's
 * free-message balance. The inputState and inputMode LiveData are observed from setup and set by
 * the voice callback, the panel controller and hideKeyboard. A Timer polls the header's online
 * status while the fragment is visible, and each tick cancels the previous coroutine.
 */
package com.rendanex.video.live.chat.module.chat.content.user

import app.MainInfoListener
import app.MatchConfigHolder
import account.PriceConfig
import app.SessionManager
import analytics.EventReporter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaRecorder
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.a0_2
import androidx.appcompat.widget.d1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.databinding.ChatBinding
import app.databinding.ClickableHeaderBinding
import app.databinding.TitleOnlyBinding
import app.chat.messaging.ChatManager
import app.chat.messaging.MarkThreadReadTask
import chatcore.MessageConverter
import app.chat.message.CategoryItem as StickerMessage
import app.chat.message.NoticeMessage
import chatcore.ResendGiftMapper
import chatcore.ResendImageMapper
import chatcore.ResendStickerMapper
import chatcore.ResendTextMapper
import chatcore.ResendVideoMapper
import chatcore.ResendVoiceMapper
import chatcore.SendImageMapper
import chatcore.SendStickerMapper
import chatcore.SendVideoMapper
import chatcore.SendVoiceMapper
import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.types.AnchorVideoInfo
import com.facebook.w_2
import com.google.protobuf.nano.MessageNano
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ResponseDispatcher
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.module.chat.content.MessageChatRecycleView
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import com.rendanex.video.live.chat.module.chat.footer.MessageChatFooter
import com.rendanex.video.live.chat.module.chat.header.MessageChatHeader
import com.rendanex.video.live.chat.module.chat.model.UnlockMessageModel
import com.rendanex.video.live.chat.module.chat.content.user.UnlockMessageDialog as UnlockMessageFragment
import com.rendanex.video.live.chat.module.display.MiDisplayPictureActivity
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.module.mine.MiVideoActivity
import com.rendanex.video.live.chat.module.notify.NotifyRequestDialogActivity
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import consumers.SyncStateConsumer
import util.pair.ChatConversation
import media.MediaCacheManager
import app.consumers.EmptyConsumer
import event.GiftEvent
import friendship.FriendActionClickListener
import app.friends.FriendActions
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import app.callbacks.FriendRequestCallback
import app.payment.FunctionConsumer
import functions.InsetsListenerAdapter
import app.chat.messaging.MessageParser
import qm.GiftPropHelper
import info.EmojiInfo
import info.GiftInfo
import info.MessageInfo
import info.PictureInfo
import info.ShortVideoInfo
import info.TextInfo
import info.VoiceInfo
import input.InputStateController
import insets.KeyboardInsetCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import keyboard.KeyboardInsetHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.listener.RetryListener
import app.chat.message.BaseMessage
import app.chat.message.ChatMessage
import app.chat.message.GiftMessage
import message.InviteVideoChatMessage
import app.chat.message.MediaMessage
import app.chat.message.ReceiverGiftPicMessage
import app.chat.message.MessageItem as RecordMessage
import app.chat.message.StoryGiftMessage
import app.chat.message.UserModel
import app.chat.model.ChatMessageModel
import app.chat.model.SendState
import app.chat.model.MessageType
import observer.AccountObservers
import onlinestatus.callAvailabilityFlow
import prefs.PreferenceStore
import record.RecordTouchListener
import reward.RewardSuccessHandler
import rights.FreeMessageRights
import auth.AuthManager as ChatSdk
import app.chat.prop.StoryPublisher
import storyline.RoomDialog
import storyline.RoomDialogCallback
import storyline.RoomDialogHandle
import storyline.RoomDialogListener
import storyline.RoomDialogOwner
import tasks.SyncStateCallable
import app.callbacks.DelayedRetryAnimatorListener
import app.callbacks.DelegatingAnimatorListener
import app.callbacks.DetachCleanupListener
import app.friend.FriendEventListener
import app.cachekey.CommonUtils
import androidx.core.app.NotificationManagerCompat
import io.reactivex.Single
import app.callbacks.FriendRelativeCallback
import app.callbacks.HideViewOnEndListener
import app.callbacks.InputModeObserver
import userchat.InputStateObserver
import app.callbacks.MessageScrollAnimatorListener
import userchat.RecyclerTouchListener
import app.callbacks.UnlockGiftPicDialog
import vip.RechargeDialogs
import dialog.VipGiftDialogs
import voice.AmplitudeThread
import voice.AmplitudeUpdateCallback
import voice.InputStateDisplayController
import voice.VoiceRecorder
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class MiMessageUserFragment : MiAbsMessageFragment<ChatBinding>(), PreferenceStore.Listener, RetryListener, MainInfoListener, StoryPublisher.Listener {
    /**
     * initUnitPrice fills this from initArguments, and updateAnchorPrice overwrites its four chat
     * prices in place. setupViews and onDataReady dereference it with !!, so initArguments must
     * run before either of them.
     */
    var unitPrice: VCProto.UnitPrice? = null
    /** Whether touches on the list go on while the keyboard opens. */
    var isDispatchTouchEvent = false
    /** The chat's content under the header (the binding keeps no field for it). */
    val contentLayout: View
        get() = binding!!.root.findViewById(R.id.content)
    /**
     * setupViews creates a new callback on every call, so this is null until the first setup. Most
     * recorder and input handlers check it first and do nothing while it is null.
     */
    var inputStateListener: VoiceRecordCallback? = null
    /**
     * At most one story-line question dialog is held. showStoryLineQuestion, its onShow callback
     * and onDestroy each dismiss the current one before clearing or replacing it.
     */
    var questionDialog: RoomDialogHandle? = null
    /**
     * Once set, requestSmsSync returns at once. Nothing in this class resets it, so each fragment
     * instance asks for the SMS sync at most one time.
     */
    var smsSyncRequested = false
    /**
     * subscribeSyncState stores its subscription here, and requestSmsSync disposes it before
     * sending its request.
     */
    var smsSyncDisposable: Disposable? = null
    /**
     * The timer thread writes this and cancelOnlineStatusJob reads it, both under
     * synchronized(this), so each tick sees the job launched by the tick before it.
     */
    var onlineStatusJob: Job? = null
    /**
     * A java.util.Timer cannot be scheduled again after cancel. startOnlineStatusPollingInner
     * therefore replaces it with a fresh Timer each time polling restarts.
     */
    var onlineStatusTimer = Timer()
    /**
     * Full setup path: the views and listeners, the message load, a story-line question built from
     * the conversation's latest message after MessageParser parses it, and the sync subscription.
     * With no latest message the question step gets null and returns at once.
     */
    override fun pausePlayback() {
        setupViews()
        loadMessages()
        showStoryLineQuestion(mConversationModel?.latestMessage?.let { MessageParser.parse(it) })
        subscribeSyncState()
    }

    /**
     * Re-runs view setup and the sync subscription without reloading messages. setupViews adds this
     * fragment to both chat dispatcher lists again on every call.
     */
    override fun resumePlayback() {
        setupViews()
        subscribeSyncState()
    }

    /**
     * The LiveData starts at 0 and this class sets only Int values on it, so the !! holds for the
     * values set here.
     */
    fun currentInputState(): Int {
        return inputState.value!!
    }

    /**
     * Any non-zero input state (1 keyboard, 2 panel, 3 voice) is reset to 0 through inputComplete,
     * and the result is false. For example, with the gift panel open (state 2) the call sets the
     * state to 0 and returns false. In state 0, or before setup, it returns true and changes
     * nothing.
     */
    override fun isPlaying(): Boolean {
        var isPlaying = true
        if (inputStateListener != null && currentInputState() != 0) {
            inputStateListener!!.inputComplete()
            isPlaying = false
        }
        return isPlaying
    }

    /**
     * A pending translation subscription is disposed first so it cannot act on the tip
     * mid-animation. Then secondText fades to alpha 0 and moves 10 dp down over 250 ms, and the
     * view is handed to HideViewOnEndListener.
     */
    fun hideTranslationTip() {
        if (binding == null) return
        if (translationDisposable != null) translationDisposable!!.dispose()
        val view: TextView = binding!!.secondText
        view.animate().alpha(0f).translationY(DimensionUtils.dp2px(10).toFloat()).setDuration(250)
            .setListener(HideViewOnEndListener(view)).start()
    }

    /** The chat's other side (as the friend request callers name it). */
    val jid: String?
        get() = targetJid

    /** Shows the host's loading dialog while a friend request is answered. */
    fun showLoading() {
        (activity as? MiVideoChatActivity<*>)?.showLoadingDialog(false)
    }

    /**
     * The tip bar's agree button: accepts the other side's friend request (loading shows until the
     * answer; the callback refreshes the chat either way).
     */
    fun acceptFriendRequest() {
        // Without a target there is nobody to answer, and no loading dialog is shown.
        val target = targetJid ?: return
        showLoading()
        FriendActions.respondToFriendRequest(true, target, FriendRequestCallback(this))
    }

    /**
     * A friend request was answered (or failed): the loading dialog goes, the tip bar hides once
     * the other side is a friend, and the footer shows the friend state.
     */
    fun refreshAfterFriendRequest() {
        (activity as? MiVideoChatActivity<*>)?.dismissLoadingDialog()
        // The loading dialog is dismissed before this check, so it closes even when the view is
        // already gone.
        val binding = binding ?: return
        if (UIHelper.isFriend(targetJid)) {
            binding.friendApplyBinding?.rootLayout?.visibility = View.GONE
        }
        binding.chatFooter.updateUIStatus()
        updateFriendState()
    }

    /**
     * When the changed session is this chat's target, the friend-apply bar at the top is hidden.
     * Sessions of other users are ignored.
     */
    override fun onSessionChanged(jid: String?) {
        if (TextUtils.equals(jid, targetJid)) {
            if (binding != null && binding!!.friendApplyBinding != null) {
                val topBar = binding!!.friendApplyBinding.rootLayout
                if (topBar != null) topBar.visibility = View.GONE
            }
        }
    }

    /**
     * Preconditions: binding and unitPrice are non-null, and mConversationModel is non-null for
     * every target except the official account. pausePlayback and resumePlayback both call this,
     * so it runs again on every resume. Each run builds a new VoiceRecordCallback and repeats the
     * listener registrations, the LiveData observers and the polling start. The two chat
     * dispatchers are the only registrations guarded against duplicates here.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupViews() {
        // onDestroy removes this listener again. onMainInfoUpdated is the method it feeds.
        SessionManager.get().addMainInfoListener(this)
        val recycleView: MessageChatRecycleView = binding!!.recycleView
        setupRecyclerView(recycleView)
        // A single callback object serves as the list's touch listener, the footer's input-state
        // controller and, through onRecordStart, the recorder's record and amplitude listener.
        val listener = VoiceRecordCallback()
        inputStateListener = listener
        binding!!.recycleView.setTouchEventListener(listener)
        binding!!.recycleView.setOnTouchListener(RecyclerTouchListener())
        binding!!.chatFooter.setTargetJid(targetJid)
        binding!!.chatFooter.bindUserUi()
        binding!!.chatFooter.setAnchorInfo(unitPrice)
        binding!!.chatFooter.setInputStateController(inputStateListener)
        binding!!.chatFooter.setUnlockListener(this)
        // Both results are posted to the UI thread, and only while the activity is still valid. A
        // result that arrives after the activity has finished is dropped.
        binding!!.chatFooter.setAutoGreetCallBack(object : ApiCallback<GiftEvent> {
            override fun onFail(reason: String?) {
                val activity: Activity? = activity
                if (UIHelper.isValidActivity(activity)) {
                    activity!!.runOnUiThread(d1_2(this@MiMessageUserFragment, 11))
                }
            }

            override fun onSuccess(event: GiftEvent) {
                val activity: Activity? = activity
                if (UIHelper.isValidActivity(activity)) {
                    activity!!.runOnUiThread(a0_2(7, event, this@MiMessageUserFragment))
                }
            }
        })
        binding!!.emojisView.setOnStickerClickListener(this)
        // The sticker panel shows the per-message price from unitPrice, which updateAnchorPrice
        // can later replace.
        binding!!.emojisView.setEmojisPrice(unitPrice!!.msgChatPrice)
        binding!!.emojisView.setTargetJid(targetJid)
        binding!!.giftsView.setFragmentManager(childFragmentManager)
        binding!!.giftsView.setICoinEnoughSendGiftListener(this)
        // The contains checks keep one entry per dispatcher list even though setup repeats.
        // onDestroy removes this fragment from both lists.
        if (!ChatManager.get().receiveDispatcher().listeners.contains(this)) ChatManager.get().receiveDispatcher().listeners.add(this)
        if (!ChatManager.get().sendDispatcher().listeners.contains(this)) ChatManager.get().sendDispatcher().listeners.add(this)
        // The official account gets the branded name and no report button. Every other target
        // requires mConversationModel.
        if (TextUtils.equals(targetJid, OFFICIAL_JID)) {
            val name = getString(R.string.official, MiApp.app.resources.getString(R.string.app_name))
            binding!!.chatHeader.setTargetName(name)
        } else {
            val info = mConversationModel!!
            if (info.profile != null) {
                binding!!.chatHeader.setTargetName(info.profile.name)
                binding!!.chatHeader.setIcon(SessionManager.avatarUrl(info.profile))
                binding!!.chatFooter.setUrl(SessionManager.avatarUrl(info.profile))
                binding!!.chatFooter.setUserName(info.profile.name)
            }
            binding!!.chatHeader.showReport()
        }
        binding!!.chatHeader.source = sourceValue
        binding!!.chatHeader.targetJid = targetJid
        val footer: MessageChatFooter = binding!!.chatFooter
        binding!!.recorderView.setTouchDispatcher(footer)
        // The recorder view reports four events: start, slide-to-cancel toggling, finish and
        // cancel. Each handler does nothing without a voice callback, except onCancel, which
        // always hides the overlay.
        binding!!.recorderView.setListener(object : RecordTouchListener {
            // cancel=true shows the release-to-cancel tip. false restores the send tip through
            // refresh, which also keeps the overlay visible.
            override fun onSlideCancel(cancel: Boolean) {
                val callback = inputStateListener
                if (callback != null) {
                    if (cancel) {
                        if (binding != null) {
                            binding!!.firstText.setText(R.string.recorder_cancel_tip)
                            binding!!.secondFrame.visibility = View.VISIBLE
                        }
                    } else {
                        callback.refresh()
                    }
                }
            }

            override fun onRecordFinish(voiceInfo: VoiceInfo) {
                if (inputStateListener != null) {
                    if (binding != null) {
                        // When the session blocks sending here, only the overlay is hidden.
                        if (SessionManager.get().interceptSend(context, "chatroom", "send_message")) {
                            binding!!.secondFrame.visibility = View.GONE
                        } else {
                            val recorder: VoiceRecorder = ChatManager.get().voiceRecorder()
                            recorder.stop()
                            // The duration is measured from the startTime that onRecordStart set
                            // on the shared recorder.
                            val elapsed = System.currentTimeMillis() - recorder.startTime
                            // Recordings of one second or less are discarded
                            val result = if (elapsed > 1000L) {
                                VoiceRecorder.Result(elapsed, recorder.filePath, 0, true)
                            } else {
                                VoiceRecorder.Result(0L, "", -1, false)
                            }
                            // For example, 1,500 ms elapsed gives Result(1500, path, 0, true), so
                            // the path and duration go onto voiceInfo and onSendMessage sends it
                            // as type 1. With 800 ms elapsed the code is -1 and a toast explains
                            // the minimum length. In both cases the overlay is hidden afterwards.
                            if (result.success) {
                                voiceInfo.path = result.path
                                voiceInfo.duration = result.duration
                                onSendMessage(voiceInfo)
                            } else if (result.code == -1) {
                                Toast.makeText(
                                    MiApp.app,
                                    requireActivity().getString(R.string.voice_record_tip),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            binding!!.secondFrame.visibility = View.GONE
                        }
                    }
                }
            }

            // Any voice playback is stopped before recording begins. The shared recorder is wired
            // to this callback for time, timeout and amplitude events, and startTime is set before
            // the MediaRecorder starts, so the elapsed values include setup time.
            override fun onRecordStart(info: VoiceInfo?) {
                val callback = inputStateListener
                if (callback != null) {
                    callback.refresh()
                    ChatManager.get().voicePlayer().stop()
                    val voiceDir = ChatManager.get().fileStore().voiceDir
                    val recorder: VoiceRecorder = ChatManager.get().voiceRecorder()
                    recorder.recordListener = callback
                    recorder.amplitudeListener = callback
                    recorder.startTime = System.currentTimeMillis()
                    try {
                        // MediaRecorder needs this order: audio source, then output format, then
                        // encoder, output file, prepare and start. Calls out of order throw
                        // IllegalStateException, which the catch below handles.
                        val mediaRecorder = MediaRecorder()
                        recorder.mediaRecorder = mediaRecorder
                        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                        mediaRecorder.setAudioChannels(1)
                        mediaRecorder.setAudioEncodingBitRate(4000)
                        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                        mediaRecorder.setOnErrorListener(recorder)
                        // The file is named after the current millisecond and gets an .amr suffix
                        // to match the AMR_NB format. onCancel and onRecordFinish read this same
                        // path back from the recorder.
                        recorder.filePath = voiceDir + File.separator + System.currentTimeMillis() + ".amr"
                        mediaRecorder.setOutputFile(recorder.filePath)
                        mediaRecorder.prepare()
                        mediaRecorder.start()
                        // The amplitude thread starts only after the recorder is running. It is
                        // stored on the recorder next to the interval timer.
                        val amplitudeThread = AmplitudeThread(recorder)
                        recorder.amplitudeThread = amplitudeThread
                        amplitudeThread.start()
                        // Any interval left from an earlier recording is disposed, so two progress
                        // timers never tick together.
                        val timer = recorder.timerDisposable
                        if (timer != null) {
                            timer.dispose()
                        }
                        // Ticks every 32 ms to drive the recording progress
                        recorder.timerDisposable = Observable.interval(32L, 32L, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { System.currentTimeMillis() - recorder.startTime }
                            .subscribe({ elapsed ->
                                // The recording stops at 60 seconds.
                                if (elapsed >= 60000L) recorder.recordListener?.onTimeOut()
                                else recorder.recordListener?.onTimeChanged(TimeUnit.MILLISECONDS.toSeconds(elapsed))
                            }, { }, Functions.EMPTY_ACTION)
                    } catch (e: Exception) {
                        // On any setup failure the recorder is stopped, with its own errors
                        // ignored, and the voice overlay is hidden, so the UI does not stay in
                        // recording mode.
                        e.printStackTrace()
                        runCatching { recorder.stop() }
                        callback.dismissVoiceInput()
                    }
                }
            }

            // The partial file is deleted before the recorder stops, so a cancelled recording
            // leaves no file behind. The overlay is hidden even without a voice callback.
            override fun onCancel() {
                if (inputStateListener != null) {
                    val recorder: VoiceRecorder = ChatManager.get().voiceRecorder()
                    val file = File(recorder.filePath)
                    if (file.exists()) {
                        file.delete()
                    }
                    recorder.stop()
                }
                binding!!.secondFrame.visibility = View.GONE
            }
        })
        // The registration feeds onPreferenceChanged, which only reacts to the is_open_translate
        // key.
        PreferenceStore.get().register(this)
        startOnlineStatusPollingInner()
        // When a delete-conversation broadcast names this target, localReceiver stops playback.
        // onDestroy unregisters it through MiApp.app. LocalBroadcastManager keeps a single
        // instance per application context, so this is the same manager that registered it.
        val filter = IntentFilter("com.rendanex.video.live.chat.ACTION_DELETE_CONVERSATION")
        LocalBroadcastManager.getInstance(context!!).registerReceiver(localReceiver, filter)
        if (binding != null) {
            binding!!.chatFooter.updateUIStatus()
        }
        val group = binding!!.root as ViewGroup
        // Window insets for the root are routed through the adapter to keyboardInsetHelper and the
        // keyboard callback, so the layout can follow the keyboard's height.
        val insetCallback = KeyboardInsetCallback(this, 6)
        ViewCompat.setOnApplyWindowInsetsListener(group, InsetsListenerAdapter(3, keyboardInsetHelper, insetCallback))
        // Both observers are tied to this fragment's lifecycle, so they stop with it.
        // applyInputState and related code react to the values set by the callback and controller.
        inputState.observe(this, InputStateObserver(this))
        inputMode.observe(this, InputModeObserver(this))
        // The friend relation is requested only while the target is not yet a friend. The request
        // is bound until destroy, so a late answer after destroy is not delivered.
        if (!UIHelper.isFriend(targetJid)) {
            ApiHelper.requestFriendRelative(bindUntilDestroy<Any>(), targetJid, FriendRelativeCallback(this), 2)
        }
        binding?.friendApplyBinding?.agreeButton?.setOnClickListener { acceptFriendRequest() }
        binding?.friendApplyBinding?.refuseButton?.setOnClickListener(FriendActionClickListener(this, 7))
    }

    /**
     * The model travels in the arguments under unlock_message_model. paySuccess runs only when the
     * unlock succeeds, and a failed unlock does nothing here.
     */
    fun showUnlockDialog(model: UnlockMessageModel?, paySuccess: Runnable?) {
        val fragment = UnlockMessageFragment()
        val args = Bundle()
        args.putParcelable("unlock_message_model", model)
        fragment.arguments = args
        fragment.listener = object : UnlockMessageFragment.UnlockListener {
            override fun onSucceeded() {
                paySuccess?.run()
            }

            override fun onFailed() {}
        }
        fragment.show(fragmentManager!!, "UnlockMessageFragment")
    }

    /**
     * Only the top padding changes: it is set to the status-bar height, and the side and bottom
     * paddings stay as they are.
     */
    override fun release() {
        if (binding != null) {
            val statusBarHeight: Int = UIHelper.getStatusBarHeight(MiApp.app)
            contentLayout.setPadding(
                contentLayout.paddingStart, statusBarHeight, contentLayout.paddingEnd,
                contentLayout.paddingBottom
            )
        }
    }

    /**
     * A question dialog appears only when all of these hold: a valid activity, a RoomDialogOwner
     * model with subType 1 and ChatConversation content, not yet answered, and a non-empty
     * question list. The first two questions become title and subtitle. With ["A"] the title is A
     * and the empty subtitle is hidden. With ["A","B","C"] the third question is ignored.
     */
    fun showStoryLineQuestion(storyPrev: ChatMessageModel?) {
        if (binding == null) return
        if (storyPrev == null) return
        if (questionDialog != null) {
            questionDialog!!.dismiss()
            questionDialog = null
        }
        // The side padding (10 dp) is kept on the list while the dialog shows and after it is
        // dismissed.
        val padding: Int = DimensionUtils.dp2px(10)
        val context: FragmentActivity? = activity
        val binding = binding!!
        val jid = targetJid
        // Inside this callback, binding means the local copy taken above, not the fragment
        // property. It is the binding as it was when the dialog was built.
        val callback: RoomDialogCallback = object : RoomDialogCallback {
            // The answer event's message becomes a model and goes through onThreadMessageAdded, so
            // it appears like any incoming message. Conversion errors and a missing thread are
            // ignored.
            override fun onAnswer(event: GiftEvent?) {
                try {
                    val model: ChatMessageModel = MessageConverter.toModel(event!!.message)
                    onThreadMessageAdded(event.thread!!, model)
                } catch (ignore: Exception) {
                }
            }

            // The list's bottom padding becomes the dialog height minus 52 dp, so the last
            // messages stay above the dialog. For example, a 400 px dialog on a 3x screen (52 dp =
            // 156 px) gives 244 px.
            override fun onShow(dialog: RoomDialogHandle, dialogHeight: Int) {
                if (questionDialog != null) {
                    questionDialog!!.dismiss()
                    questionDialog = null
                }
                questionDialog = dialog
                if (binding != null) {
                    binding!!.recycleView
                        .setPadding(
                            padding,
                            0,
                            padding,
                            dialogHeight - DimensionUtils.dp2px(52)
                        )
                    binding!!.chatFooter.onDialogShow()
                }
            }

            // Clearing questionDialog here makes the next showStoryLineQuestion skip its dismiss
            // step. The list's bottom padding goes back to 0.
            override fun onDismiss() {
                questionDialog = null
                if (binding != null) {
                    binding!!.recycleView.setPadding(padding, 0, padding, 0)
                    binding!!.chatFooter.onDialogDismiss()
                }
            }
        }
        if (UIHelper.isValidActivity(context) && storyPrev is RoomDialogOwner
            && storyPrev.subType == 1L && storyPrev.content is ChatConversation
        ) {
            val owner = storyPrev as RoomDialogOwner
            if (!owner.isAnswered()) {
                val quiz: List<String>? = (storyPrev.content as ChatConversation).questions
                if (quiz != null && !quiz.isEmpty()) {
                    val conversation: ChatConversation = storyPrev.content as ChatConversation
                    val layout: FrameLayout = binding.fifthFrame
                    // The question layout is inflated into fifthFrame and attached at once, then
                    // brought to the front over the chat.
                    val dialogBinding: ClickableHeaderBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.dialog_story_line_question,
                            layout,
                            true
                        )
                    dialogBinding.root.bringToFront()
                    val insetStatusBarHeight: Int = UIHelper.getInsetStatusBarHeight(MiApp.app)
                    val titleBar: View = dialogBinding.leftLayout
                    val lp = titleBar.layoutParams as ConstraintLayout.LayoutParams
                    // The title bar's top margin grows by the status-bar inset. Each dialog
                    // inflates a fresh layout, so the inset is added only once per dialog.
                    lp.topMargin += insetStatusBarHeight
                    titleBar.layoutParams = lp
                    val txt1: String
                    val txt2: String?
                    if (quiz.size < 2) {
                        txt1 = quiz[0]
                        txt2 = null
                    } else {
                        txt1 = quiz[0]
                        txt2 = quiz[1]
                    }
                    dialogBinding.titleText.text = txt1
                    dialogBinding.subtitleText.text = txt2
                    if (TextUtils.isEmpty(txt2)) dialogBinding.subtitleText.visibility = View.GONE
                    val dialog = RoomDialog(dialogBinding, layout, callback)
                    dialogBinding.setClickListener(
                        RoomDialogListener(
                            txt1, txt2, dialog, owner,
                            jid,
                            conversation,
                            callback
                        )
                    )
                    // The panel slides to translationY 0 over 400 ms. onShow is posted so that
                    // rightLayout's height is measured before it is used for the list padding.
                    dialogBinding.rightLayout.animate().translationY(0f).setDuration(400).start()
                    dialogBinding.rightLayout.post(
                        Runnable { callback.onShow(dialog, dialogBinding.rightLayout.height) }
                    )
                }
            }
        }
    }

    /**
     * For this chat's target, the header icon is refreshed from the profile, and the friend-apply
     * bar is hidden because a message now exists. It returns early when there is no binding or
     * conversation model.
     */
    override fun onMessageAdded(anchorJid: String?, origin: String?) {
        super.onMessageAdded(anchorJid, origin)
        if (TextUtils.equals(anchorJid, targetJid)) {
            if (binding == null) return
            val info = mConversationModel ?: return
            if (info.profile != null) {
                val userPhotoUrl: String? = SessionManager.avatarUrl(info.profile)
                binding!!.chatHeader.setIcon(userPhotoUrl)
            }
            if (binding != null && binding!!.friendApplyBinding != null) {
                val topBar = binding!!.friendApplyBinding.rootLayout
                if (topBar != null) topBar.visibility = View.GONE
            }
        }
    }

    /**
     * Online-status polling runs only while the fragment is visible. startOnlineStatusPollingInner
     * cancels any earlier polling before it starts again.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) startOnlineStatusPollingInner() else cancelOnlineStatusJob()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_content
    }

    /**
     * The friend-apply bar is shown only for events from this target while the target is not a
     * friend. Events from other users leave it as it is.
     */
    override fun onEventDispatched(anchorJid: String?, event: String?) {
        if (TextUtils.equals(anchorJid, targetJid) && !UIHelper.isFriend(anchorJid)) {
            if (binding != null && binding!!.friendApplyBinding != null) {
                val topBar = binding!!.friendApplyBinding.rootLayout
                if (topBar != null) topBar.visibility = View.VISIBLE
            }
        }
    }

    // Sends a stored message again, dispatching on its type code
    override fun onDataReady(b: ChatMessageModel) {
        // The type code selects the resend path: 12 text, 22 voice, 42 picture, 51 short video, 62
        // sticker and 72 gift, following the casts below. Any other code does nothing. Each path
        // passes the stored message's entityID and subscribes a SendObserver(0).
        val type: MessageType = b.type!!
        val code = type.getCode()
        val mConversationModel = mConversationModel
        when (code) {
            12 -> {
                val message = TextInfo()
                unitPrice!!.msgChatPrice
                context
                // For non-VIP users the resend counts as free while the free-message balance is
                // above 0. For example, a balance of 3 marks the message free, and
                // consumeFreeMessage then lowers the balance to 2.
                if (!MatchConfigHolder.instance.isVip()) {
                    message.isFree = MatchConfigHolder.instance.getFreeMessageBalance() > 0
                }
                ChatManager.get().messageSender()
                val thread: Thread = mConversationModel!!.getThread()
                val textMessage = b as BaseMessage
                ChatSdk.thread().sendMessageWithText(
                    textMessage.content,
                    thread,
                    textMessage.getMessage()!!.entityID, 0, textMessage.flags
                )
                    .map(ResendTextMapper())
                    .subscribe(SendObserver(0))
                unitPrice!!
                consumeFreeMessage(message.isFree)
            }
            22 -> {
                val voiceInfo = VoiceInfo()
                unitPrice!!.msgChatPrice
                context
                if (!MatchConfigHolder.instance.isVip()) {
                    voiceInfo.isFree = MatchConfigHolder.instance.getFreeMessageBalance() > 0
                }
                ChatManager.get().messageSender()
                val recordMessage = b as RecordMessage
                ChatSdk.thread().sendMessageWithRecord(
                    recordMessage.path, recordMessage.duration, mConversationModel!!.getThread(), null,
                    recordMessage.getMessage()!!.entityID
                )
                    .map(ResendVoiceMapper())
                    .subscribe(SendObserver(0))
                unitPrice!!
                consumeFreeMessage(voiceInfo.isFree)
            }
            42 -> {
                val pictureInfo = PictureInfo()
                unitPrice!!.msgChatPrice
                val context = context
                val jid = targetJid
                val canSend: Boolean
                if (!MatchConfigHolder.instance.isVip()) {
                    MatchConfigHolder.instance.isVip()
                    MatchConfigHolder.instance.getBalance()
                    SessionManager.get().canSendFreeMessage()
                    // Example: a non-VIP user with no remaining free rights, who is also not
                    // allowed a free message, gets a centred toast and the coin store. The picture
                    // is not resent and nothing is consumed.
                    if (!MatchConfigHolder.instance.isVip() && FreeMessageRights.remaining() <= 0L && !SessionManager.get().canSendFreeMessage()) {
                        val toast = Toast.makeText(MiApp.app, R.string.send_free_message_intercepted_desc, Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        val activity = context as AppCompatActivity
                        CoinStoreFragment.newInstanceWithSource("chatroom", jid)
                            .show(activity.supportFragmentManager, "CoinStoreFragment")
                        canSend = false
                    } else {
                        pictureInfo.isFree = MatchConfigHolder.instance.getFreeMessageBalance() > 0
                        canSend = true
                    }
                } else {
                    canSend = true
                }
                if (canSend) {
                    ChatManager.get().messageSender()
                    val pictureMessage = b as ChatMessage
                    val paths = ChatManager.get().fileStore().prepareImage(pictureMessage.localPath)
                    ChatSdk.thread().sendMessageWithImage(
                        paths[0], paths[1], mConversationModel!!.getThread(), null,
                        pictureMessage.needPay, pictureMessage.price, pictureMessage.getMessage()!!.entityID
                    )
                        .map(ResendImageMapper())
                        .subscribe(SendObserver(0))
                    unitPrice!!
                    consumeFreeMessage(pictureInfo.isFree)
                }
            }
            51 -> {
                val videoInfo = ShortVideoInfo()
                unitPrice!!.msgChatPrice
                context
                if (!MatchConfigHolder.instance.isVip()) {
                    videoInfo.isFree = MatchConfigHolder.instance.getFreeMessageBalance() > 0
                }
                ChatManager.get().messageSender()
                val videoMessage = b as UserModel
                ChatSdk.thread().sendMessageWithVideo(
                    videoMessage.videoUrl, videoMessage.coverUrl, mConversationModel!!.getThread(), null,
                    videoMessage.needPay, videoMessage.price, videoMessage.getMessage()!!.entityID
                )
                    .map(ResendVideoMapper())
                    .subscribe(SendObserver(0))
                unitPrice!!
                consumeFreeMessage(videoInfo.isFree)
            }
            // The sticker counts as free only for a non-VIP user with a positive free balance. For
            // VIP users consumeFreeMessage returns at once anyway.
            62 -> {
                unitPrice!!
                context
                var isFree = true
                if (!MatchConfigHolder.instance.isVip()) {
                    if (MatchConfigHolder.instance.getFreeMessageBalance() <= 0) {
                        isFree = false
                    }
                } else {
                    isFree = false
                }
                ChatManager.get().messageSender()
                val stickerMessage = b as StickerMessage
                ChatSdk.thread().sendMessageWithSticker(
                    stickerMessage.icon, stickerMessage.categoryId, stickerMessage.name,
                    mConversationModel!!.getThread(), stickerMessage.getMessage()!!.entityID, 0
                )
                    .map(ResendStickerMapper())
                    .subscribe(SendObserver(0))
                unitPrice!!
                consumeFreeMessage(isFree)
            }
            72 -> {
                val giftMessage = b as GiftMessage
                val price = giftMessage.price
                val isVipGift = giftMessage.isVipGift
                val context = context
                val jid = targetJid
                var canSend = true
                // Gift rules: a VIP gift needs a VIP user and enough gems, and a non-VIP user gets
                // the VIP dialog instead. An ordinary gift only needs enough gems. A gem shortfall
                // opens the recharge dialog, and in every blocked case nothing is sent.
                if (isVipGift) {
                    if (MatchConfigHolder.instance.isVip()) {
                        if (!MatchConfigHolder.instance.hasEnoughGems(price)) {
                            RechargeDialogs.show(context, jid)
                            canSend = false
                        }
                    } else {
                        VipGiftDialogs.show(context)
                        canSend = false
                    }
                } else {
                    if (!MatchConfigHolder.instance.hasEnoughGems(price)) {
                        RechargeDialogs.show(context, jid)
                        canSend = false
                    }
                }
                if (canSend) {
                    ChatManager.get().messageSender()
                    val observable = ChatSdk.thread().sendMessageWithGift(
                        giftMessage.giftIcon, giftMessage.giftName, giftMessage.isVipGift, giftMessage.giftId,
                        giftMessage.price, mConversationModel!!.getThread(), giftMessage.getMessage()!!.entityID,
                        giftMessage.extraData, giftMessage.sourceTag, 0
                    )
                        .map(ResendGiftMapper())
                    observable.subscribe(SendObserver(0))
                    // The send is reported and the animation played only when the gift id resolves
                    // to a known prop. An unknown id still resends the gift.
                    val prop: VCProto.VPBProp? = MessageParser.findProp(giftMessage.giftId)
                    if (prop != null) {
                        EventReporter.reportGiftEvent("event_send_gift", targetJid, "chatroom", prop, "", "resend", "")
                        playGiftAnimation(prop)
                    }
                }
            }
        }
    }

    /**
     * The message must be non-null, because its gift id is read first. On success, a callable
     * built from the message runs on the io thread, bound until destroy. Its result is looked up
     * in the adapter, and a ReceiverGiftPicMessage found there is marked received before the list
     * refreshes. Errors are dropped. The result event is reported on both success and failure.
     */
    @SuppressLint("CheckResult")
    fun onGroupMessageUnlocked(success: Boolean, message: GiftMessage?) {
        val giftId = message!!.giftId
        val result: String
        if (success) {
            val single = Single.fromCallable(com.facebook.login.p_2(message)).compose(bindUntilDestroy<Any>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val onUnlocked = io.reactivex.functions.Consumer<Any> { model ->
                val adapter = messageAdapter
                if (adapter != null) {
                    // getPosition returns -1 for a model that is not in the list, and then nothing
                    // changes.
                    val index = adapter.getPosition(model as ChatMessageModel)
                    if (index != -1) {
                        val item = messageAdapter!!.getItem(index)
                        if (item is ReceiverGiftPicMessage) {
                            item.isReceived = true
                            messageAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            single.subscribe(onUnlocked, EmptyConsumer<Throwable>())
            result = "success"
        } else {
            result = "failed"
        }
        val pairs = arrayOf(
            arrayOf<String?>("result", result),
            arrayOf<String?>("gift", giftId),
            arrayOf<String?>("star_jid", targetJid)
        )
        val params = EventReporter.createBaseParams()
        // Each pair is a key and a value. The keys are constants here, so the !! holds, and the
        // values may be null (giftId, targetJid).
        for (pair in pairs) {
            params.put(pair[0]!!, pair[1])
        }
        EventReporter.reportEvent("event_groupmsg_unlock_result", params)
    }

    /**
     * The header's online status is returned, or 0 while there is no binding or header.
     */
    override fun getAnchorState(): Int {
        return if (binding != null && binding!!.chatHeader != null) binding!!.chatHeader.getOnlineStatus().onlineStatus else 0
    }

    override fun initArguments() {
        super.initArguments()
        // unitPrice must be set here, before setupViews reads it with !!.
        initUnitPrice()
        if (SessionManager.isStar(targetJid)) {
            val activity: Activity? = activity
            if (activity != null) {
                val intent = activity.intent
                if (intent != null) {
                    intent.getIntExtra("superstar", -1)
                }
            }
        }
    }

    override fun onPreferenceChanged(key: PreferenceStore.PreferenceEvent<*>) {
        Objects.toString(key)
        Objects.toString(key)
        // Only the translation switch matters. Turning it on fades secondText in (alpha 1, back to
        // translationY 0) over 140 ms, after disposing any pending translation subscription.
        // Turning it off runs hideTranslationTip.
        if (key.key == "is_open_translate") {
            if (PreferenceStore.get().getBoolean("is_open_translate")) {
                if (binding == null) return
                if (translationDisposable != null) translationDisposable!!.dispose()
                val view: TextView = binding!!.secondText
                view.animate().alpha(1f).translationY(0f).setDuration(140)
                    .setListener(
                        DelegatingAnimatorListener(
                            view,
                            DelayedRetryAnimatorListener(
                                this
                            )
                        )
                    )
                    .start()
            } else {
                hideTranslationTip()
            }
        }
    }

    /**
     * The MessageInfo type picks the send path: 0 text, 1 voice, 2 emoji, 3 gift, 4 picture, 6
     * short video. Null data or another type sends nothing but still counts towards the
     * notification prompt below. Every path except gift calls consumeFreeMessage with the
     * message's own isFree flag. Picture and video sends subscribe on io and observe on the main
     * thread.
     */
    fun onSendMessage(data: MessageInfo?) {
        val type: Int? = data?.getType()
        val mConversationModel = mConversationModel
        if (type != null && type == 0) {
            val msg = data as TextInfo
            val sender = ChatManager.get().messageSender()
            val thread: Thread = mConversationModel!!.getThread()
            sender.sendTextMessage(thread, msg.text, 0)
                .subscribe(SendObserver())
            consumeFreeMessage(msg.isFree)
        } else if (type != null && type == 1) {
            val msg = data as VoiceInfo
            ChatManager.get().messageSender()
            ChatSdk.thread().sendMessageWithRecord(msg.path, msg.duration, mConversationModel!!.getThread(), null, null)
                .map(SendVoiceMapper())
                .subscribe(SendObserver())
            consumeFreeMessage(msg.isFree)
        } else if (type != null && type == 4) {
            val msg = data as PictureInfo
            ChatManager.get().messageSender()
            val path = ChatManager.get().fileStore().prepareImage(msg.path)
            ChatSdk.thread().sendMessageWithImage(path[0], path[1], mConversationModel!!.getThread(), null, false, 0, null)
                .map(SendImageMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendObserver())
            consumeFreeMessage(msg.isFree)
        } else if (type != null && type == 2) {
            val msg = data as EmojiInfo
            val emoji: VCProto.Material? = msg.material
            // An emoji without a material is neither sent nor charged.
            if (emoji != null) {
                ChatManager.get().messageSender()
                ChatSdk.thread().sendMessageWithSticker(emoji.thumbUrl, emoji.id, emoji.name, mConversationModel!!.getThread(), null, 0)
                    .map(SendStickerMapper())
                    .subscribe(SendObserver())
                consumeFreeMessage(msg.isFree)
            }
        } else if (type != null && type == 3) {
            // A blocked gift returns before the send, the report and the prompt counter.
            if (SessionManager.get().interceptSend(context, "chatroom", "send_message")) return
            val msg = data as GiftInfo
            // The two branches differ only in the SendObserver. A gift with a source passes the
            // source on.
            if (TextUtils.isEmpty(msg.source)) {
                ChatManager.get().messageSender().sendPropMessage(mConversationModel, msg.prop, msg.isVipGift, msg.price)
                    .subscribe(SendObserver())
            } else {
                ChatManager.get().messageSender().sendPropMessage(mConversationModel, msg.prop, msg.isVipGift, msg.price)
                    .subscribe(SendObserver(msg.source))
            }
            EventReporter.reportGiftEvent(
                "event_send_gift",
                targetJid,
                "chatroom",
                msg.prop,
                "",
                msg.source,
                ""
            )
            msg.prop!!
            val prop: VCProto.VPBProp = msg.prop!!
            // A prop with an animation or an SVGA plays at once. Otherwise its resource URL is
            // handed to MediaCacheManager for download and nothing plays.
            if (!GiftPropHelper.hasAnimation(prop) && !GiftPropHelper.hasSvga(msg.prop)) {
                if (!GiftPropHelper.hasSvga(msg.prop)) {
                    MediaCacheManager.getInstance().download(GiftPropHelper.getResourceUrl(msg.prop))
                }
            } else {
                playGiftAnimation(msg.prop)
            }
        } else if (type != null && type == 6) {
            val msg = data as ShortVideoInfo
            ChatManager.get().messageSender()
            ChatSdk.thread().sendMessageWithVideo(null, null, mConversationModel!!.getThread(), null, false, 0, null)
                .map(SendVideoMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendObserver())
            consumeFreeMessage(msg.isFree)
        }
        // After ten sent messages, ask once for notification permission
        val activity: FragmentActivity? = activity
        // The counter grows on every call while the activity is valid. For example, when the 10th
        // counted send finds notifications off and the prompt not dismissed,
        // NotifyRequestDialogActivity opens with type 1001. This code sets no flag, so later sends
        // open it again while those conditions hold.
        if (UIHelper.isValidActivity(activity)) {
            SessionManager.get().notifyPrompt.messageCount++
            if (!NotificationManagerCompat.from(activity!!).areNotificationsEnabled() && !SessionManager.get().notifyPrompt.dismissed
                && SessionManager.get().notifyPrompt.messageCount >= 10
            ) {
                val intent = Intent(activity, NotifyRequestDialogActivity::class.java)
                intent.putExtra("type", 1001)
                activity!!.startActivity(intent)
            }
        }
    }

    /**
     * The first value of the call-availability flow is taken on the IO dispatcher, and null counts
     * as unavailable. The private call starts only when the header reports status 1 and the flow
     * reports true. runCatching swallows any error, including a missing binding or target, so a
     * failed retry does nothing.
     */
    @SuppressLint("CheckResult")
    override fun onRetry() {
        lifecycleScope.launch {
            runCatching {
                val header: MessageChatHeader = binding!!.chatHeader
                val available: Boolean? = callAvailabilityFlow(header).flowOn(Dispatchers.IO).firstOrNull()
                val canCall = available ?: false
                if (binding != null && binding!!.chatHeader.getOnlineStatus().onlineStatus == 1 && canCall) {
                    val root = getRoot()
                    MiLiveActivity.LAUNCHER.startPrivateCall(
                        MiApp.app,
                        targetJid!!,
                        null,
                        "coins_friends",
                        root ?: "null",
                        accountInfo
                    )
                }
            }
        }
    }

    /**
     * The four chat prices are copied from the anchor account into the existing unitPrice.
     * vipChatPrice is left as it was. The footer and the sticker panel then show the new prices if
     * the view exists.
     */
    fun updateAnchorPrice(pInfo: VCProto.AccountInfo?) {
        if (pInfo == null) return
        if (pInfo.anchorAccount != null) {
            unitPrice!!.flashChatPrice = pInfo.anchorAccount.flashChatPrice
            unitPrice!!.privateChatPrice = pInfo.anchorAccount.privateChatPrice
            unitPrice!!.videoChatPrice = pInfo.anchorAccount.videoChatPrice
            unitPrice!!.msgChatPrice = pInfo.anchorAccount.msgChatPrice
        }
        if (binding != null) {
            binding!!.chatFooter.setAnchorInfo(unitPrice)
            binding!!.emojisView.setEmojisPrice(unitPrice!!.msgChatPrice)
        }
    }

    /**
     * The footer learns whether the list holds any item. Without a binding or adapter nothing is
     * updated.
     */
    fun updateHasMessage() {
        if (binding != null) {
            val adapter = messageAdapter
            if (adapter != null) {
                val hasMessage = !adapter.items.isEmpty()
                binding!!.chatFooter.setHasMessage(hasMessage)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The account observer is unregistered in onDestroy.
        AccountObservers.get().register(accountChangeListener)
    }

    fun initUnitPrice() {
        // The default price is serialised and merged into a fresh UnitPrice, so the fragment gets
        // its own copy. Later edits in updateAnchorPrice do not change the shared default. If the
        // copy throws IOException, fixed fallback prices are used instead.
        val config = PriceConfig
        val price = VCProto.UnitPrice()
        val result: VCProto.UnitPrice = try {
            MessageNano.mergeFrom(price, MessageNano.toByteArray(config.defaultUnitPrice))
        } catch (e: IOException) {
            val fallback = VCProto.UnitPrice()
            fallback.msgChatPrice = 1
            fallback.videoChatPrice = 30
            fallback.vipChatPrice = 100
            fallback.privateChatPrice = 30
            fallback.flashChatPrice = 20
            fallback
        }
        unitPrice = result
        // At argument time the view may not exist yet. setupViews passes unitPrice to the footer
        // again later.
        binding?.chatFooter?.setAnchorInfo(unitPrice)
    }

    override fun onChange(info: VCProto.AccountInfo?) {
        val coins: Int = MatchConfigHolder.instance.getFreeMessageBalance()
        val isVip: Boolean = MatchConfigHolder.instance.isVip()
        // Drop the free-message tip once it no longer applies
        if (isVip || coins == 0) {
            // Only the first NoticeMessage found is removed, and only when the user is VIP or has
            // no free balance left. For example, a balance of 0 with one notice at index 4 removes
            // index 4 and refreshes the whole list.
            var index = -1
            val adapter = messageAdapter
            if (adapter != null) {
                for (i in 0 until adapter.getMessageCount()) {
                    if (messageAdapter!!.getItem(i) is NoticeMessage) {
                        index = i
                        break
                    }
                }
            }
            if (index >= 0) {
                val messageAdapter = messageAdapter!!
                messageAdapter.messages.removeAt(index)
                messageAdapter.notifyDataSetChanged()
            }
        }
        // The footer is refreshed after every account change, whether or not a notice was removed.
        if (binding != null) {
            binding!!.chatFooter.updateUIStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown undoes the setup registrations: touch listener, recorder listeners, both
        // dispatcher lists, account observer, preference listener, polling, main-info listener and
        // local receiver. It also dismisses any question dialog and cancels the padding animator,
        // so no callback reaches the destroyed view.
        if (binding != null) binding!!.recycleView.setTouchEventListener(null)
        ChatManager.get().voicePlayer().release()
        ChatManager.get().voiceRecorder().recordListener = null
        ChatManager.get().voiceRecorder().amplitudeListener = null
        ChatManager.get().receiveDispatcher().listeners.remove(this)
        ChatManager.get().sendDispatcher().listeners.remove(this)
        AccountObservers.get().unregister(accountChangeListener)
        if (translationDisposable != null) translationDisposable!!.dispose()
        PreferenceStore.get().unregister(this)
        cancelOnlineStatusJob()
        SessionManager.get().removeMainInfoListener(this)
        LocalBroadcastManager.getInstance(MiApp.app).unregisterReceiver(localReceiver)
        if (questionDialog != null) {
            questionDialog!!.dismiss()
            questionDialog = null
        }
        cancelPaddingAnimator()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The request is sent once per fragment. The sync-state subscription is disposed first, so it
     * stops before the request goes out. Errors are dropped by the empty consumer.
     */
    @SuppressLint("CheckResult")
    fun requestSmsSync() {
        if (smsSyncRequested) return
        smsSyncRequested = true
        if (smsSyncDisposable != null) {
            smsSyncDisposable!!.dispose()
            smsSyncDisposable = null
        }
        ApiProvider.requestSMSSync(targetJid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(com.facebook.s_2(1), EmptyConsumer<Throwable>(), Functions.EMPTY_ACTION)
    }

    /**
     * The reward request goes out only when there is no user account or the account has not paid.
     * It is bound until destroy.
     */
    fun requestRewardSms() {
        val user: VCProto.UserAccount? = MatchConfigHolder.getUserAccount()
        if (user == null || !user.paid) {
            CommonUtils.subscribeObservable(
                ApiProvider.requestRewardSMSUser(targetJid).compose(bindUntilDestroy<Any>()),
                null,
                RewardSuccessHandler(1),
                w_2(2)
            )
        }
    }

    /** The thread is loaded: its messages, and the other user's name and picture as the store now holds them. */
    override fun onLoadSuccess() {
        super.onLoadSuccess()
        val profile = mConversationModel?.profile
        // The official account keeps the branded name set in setupViews, so profile data is
        // applied only to other targets.
        if (binding != null && profile != null && !TextUtils.equals(targetJid, OFFICIAL_JID)) {
            binding!!.chatHeader.setTargetName(profile.name)
            binding!!.chatHeader.setIcon(SessionManager.avatarUrl(profile))
            binding!!.chatFooter.setUrl(SessionManager.avatarUrl(profile))
            binding!!.chatFooter.setUserName(profile.name)
        }
    }

    /**
     * After loading, the gifts view and the footer get the target and the current story step and
     * id, which the load may have changed.
     */
    override fun onMessagesLoaded(model: List<ChatMessageModel>) {
        super.onMessagesLoaded(model)
        if (binding != null) {
            binding!!.giftsView.setTargetJid(targetJid)
            binding!!.giftsView.setStep(storyStep)
            binding!!.giftsView.setStoryId(storyId)
            binding!!.chatFooter.setStep(storyStep)
            binding!!.chatFooter.setStoryId(storyId)
        }
    }

    /**
     * Requires a binding. The !! fails if this is called after the view is gone.
     */
    override fun getCoverView(): ImageView? {
        return binding!!.imageView
    }

    override fun onThreadMessageAdded(thread: Thread, model: ChatMessageModel) {
        // Messages of other threads are ignored entirely, including the story and warning handling
        // below.
        if (!isCurrentThread(thread)) {
            return
        }
        super.onThreadMessageAdded(thread, model)
        // An incoming video invite is reported once it arrives, with the star and the user's jid.
        if (model is InviteVideoChatMessage) {
            val params = EventReporter.createBaseParams()
            params.put("star_jid", targetJid)
            params.put("targetJid", SessionManager.getUserJid())
            EventReporter.reportEvent("event_user_receive_video_invite_show", params)
        }
        showStoryLineQuestion(model)
        if (model !is BaseMessage) return
        val header = model.translateExtra ?: return
        // Translation types 2 and 3 show a warning tip, and type 3 has priority. A message with
        // only type 1 returns here without a tip.
        if (!(header.hasType(1) || header.hasType(2) || header.hasType(3))) return
        val tip: String
        tip = if (header.hasType(3)) {
            MiApp.app.resources.getString(R.string.porn_sen_receiver_tip)
        } else if (header.hasType(2)) {
            MiApp.app.resources.getString(R.string.offline_sen_tip)
        } else {
            return
        }
        if (binding == null || !UIHelper.isValidActivity(activity)) {
            return
        }
        val viewGroup: FrameLayout = binding!!.sixthFrame
        val activity: Activity? = UIHelper.getActivityFromView(viewGroup)
        if (!UIHelper.isValidActivity(activity)) {
            return
        }
        viewGroup.visibility = View.VISIBLE
        // The tip frame should hold at most one child. Any other state is cleared, so the single
        // child can be reused through getBinding, or a new tip is inflated when that fails.
        if (viewGroup.childCount > 1) viewGroup.removeAllViews()
        var binding: TitleOnlyBinding? = null
        if (viewGroup.childCount == 1) {
            try {
                binding = DataBindingUtil.getBinding(
                    viewGroup.getChildAt(0)
                )
            } catch (ignore: Exception) {
                viewGroup.removeAllViews()
                binding = null
            }
        }
        // A new tip view gets a detach listener with the frame and its binding.
        if (binding == null) {
            val inflated: TitleOnlyBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.warning_tip,
                viewGroup,
                true
            )
            inflated.root
                .addOnAttachStateChangeListener(DetachCleanupListener(viewGroup, inflated))
            binding = inflated
        }
        val view: View = binding.root
        // Listeners and any running animation of the reused tip are cleared first. The pending
        // hide runnable stored in the view's tag is removed, so an older timer cannot hide the new
        // text.
        view.animate().setUpdateListener(null)
        view.animate().setListener(null)
        view.animate().cancel()
        if (view.tag is Runnable) view.removeCallbacks(view.tag as Runnable)
        binding.titleText.text = tip

        // The runnable is stored in the tag so the next tip can cancel it, and it is posted 5,000
        // ms after the slide-in.
        val runnable: Runnable = androidx.emoji2.text.g_2(3, activity, binding, viewGroup)
        view.tag = runnable
        view.animate().translationY(0f).setDuration(200).start()
        view.postDelayed(runnable, 5000)
    }

    override fun onMainInfoUpdated(response: VCProto.MainInfoResponse?) {
        if (binding != null && messageAdapter != null) {
            // The list is redrawn only when the session's setting state has flipped since the last
            // update. The footer is refreshed on every update.
            if (SessionManager.settingState() != lastSettingState) {
                lastSettingState = SessionManager.settingState()
                messageAdapter!!.notifyDataSetChanged()
            }
        }
        if (binding != null) {
            binding!!.chatFooter.updateUIStatus()
        }
    }

    /**
     * The bottom padding of the content animates from its current value to curPadding over 250 ms,
     * after the given delay. The other three paddings are captured once for the update listener.
     * For example, bottom 0 to 600 px with delay 100 starts after 100 ms. The target is also
     * stored in the view's tag.
     */
    fun animatePadding(curPadding: Int, delay: Int) {
        cancelPaddingAnimator()
        val paddingTop: Int = contentLayout.paddingTop
        val paddingStart: Int = contentLayout.paddingStart
        val paddingEnd: Int = contentLayout.paddingEnd
        val paddingBottom: Int = contentLayout.paddingBottom
        contentLayout.tag = curPadding
        paddingAnimator = ValueAnimator.ofInt(paddingBottom, curPadding)
        paddingAnimator?.duration = 250
        paddingAnimator?.startDelay = delay.toLong()
        paddingAnimator
            ?.addUpdateListener(
                MessageScrollAnimatorListener(
                    this,
                    paddingStart,
                    paddingTop,
                    paddingEnd
                )
            )
        paddingAnimator?.interpolator = DecelerateInterpolator()
        paddingAnimator?.start()
        val adapter = messageAdapter
        // The list scrolls smoothly to its last item only when it has more than one item.
        if (adapter != null && messageAdapter!!.itemCount > 1) {
            binding!!.recycleView
                .smoothScrollToPosition(messageAdapter!!.itemCount - 1)
        }
    }

    /**
     * The voice input starts only after setupViews has created the callback, and secondView is
     * hidden first.
     */
    fun onVoiceInputStart() {
        if (inputStateListener != null) {
            val view: View? = binding?.secondView
            if (view != null) {
                view.visibility = View.GONE
            }
            inputStateListener!!.startVoiceInput()
        }
    }

    var paddingAnimator: ValueAnimator? = null
    /**
     * The listeners are removed before cancel. ValueAnimator.cancel would otherwise deliver cancel
     * and end callbacks to them.
     */
    fun cancelPaddingAnimator() {
        if (paddingAnimator != null) {
            paddingAnimator!!.removeAllUpdateListeners()
            paddingAnimator!!.removeAllListeners()
            paddingAnimator!!.cancel()
        }
        paddingAnimator = null
    }

    /**
     * A tap on a list item is handled by the first type that matches, in this order: picture,
     * story gift, gift, video invite, short video, demand gift, gift picture. Items of other types
     * do nothing.
     */
    override fun onItemBound(b: ChatMessageModel, v: View) {
        if (b is ChatMessage) {
            // Sent and received pictures use different image views, which also serve as the
            // viewer's shared view.
            val isSend: Boolean = b.type == MessageType.SentPicture
            val view: View? = if (isSend) {
                v.findViewById(R.id.sned_pic)
            } else {
                v.findViewById(R.id.receiver_picture)
            }
            val message = b.getMessage()!!
            // A paid picture first opens the unlock dialog. After a successful payment the list
            // refreshes and the viewer opens.
            if (b.needPay) {
                val model = UnlockMessageModel(
                    b.price, b.msgId, targetJid, b.remoteId, "private_img", b.extra
                )
                showUnlockDialog(model, Runnable {
                    messageAdapter?.notifyDataSetChanged()
                    MiDisplayPictureActivity.show(context, view, b.imageUrl)
                })
            } else {
                MiDisplayPictureActivity.show(
                    context,
                    view,
                    b.imageUrl
                )
            }
        } else if (b is StoryGiftMessage) {
            // A story gift starts a video chat with the fragment's call source.
            startVideoChat(callSource)
        } else if (b is GiftMessage) {
            val prop: VCProto.VPBProp? = MessageParser.findProp(b.giftId)
            if (prop != null) {
                playGiftAnimation(prop)
            }
        } else if (b is InviteVideoChatMessage) {
            val params = EventReporter.createBaseParams()
            params.put("star_jid", targetJid)
            params.put("targetJid", SessionManager.getUserJid())
            EventReporter.reportEvent("event_user_receive_video_invite_click_videochat", params)
            startVideoChat("invite_video_chat")
        } else if (b is UserModel) {
            if (b.needPay) {
                val model = UnlockMessageModel(
                    b.price, b.msgId, targetJid, b.remoteId,
                    "private_video", b.extra
                )
                // After a successful unlock the same item and view are handled again from the top
                // of this method.
                showUnlockDialog(model, Runnable { onItemBound(b, v) })
            } else {
                // The video activity starts only while the fragment is attached, because
                // requireActivity would throw otherwise.
                if (isAdded) {
                    val callInfo: AnchorVideoInfo = MessageConverter.toVideoInfo(b)
                    MiVideoActivity.MiVideoLauncher.start(
                        requireActivity(),
                        callInfo,
                        targetJid,
                        "message",
                        getRoot()
                    )
                }
            }
        } else if (b is MediaMessage) {
            // A demand gift that was already answered ignores further taps. The demand click and
            // reply are reported before the send is tried.
            if (b.replied) return
            EventReporter.reportDemandGiftClick(b, "chatroom_connect_video", targetJid)
            EventReporter.reportDemandGiftReply(
                b.propId,
                targetJid,
                "",
                b.requestId,
                b.price
            )
            if (binding!!.giftsView
                    .sendGiftByClickAskForAnchor(MessageParser.toProp(b), -1L)
            ) {
                EventReporter.reportGiftEvent(
                    "event_send_gift",
                    targetJid,
                    "chatroom",
                    MessageParser.toProp(b),
                    "",
                    "star_ask_for_gifts ",
                    ""
                )
                // Only a successful send marks the item replied. The flag is also saved as
                // message-reply in the stored entity, so it survives a reload.
                b.replied = true
                val message = b.getMessage()!!
                message.setValueForKey(true, "message-reply")
                DaoCore.updateEntity(message)
                if (messageAdapter != null) {
                    messageAdapter!!.notifyDataSetChanged()
                }
            }
        } else if (b is ReceiverGiftPicMessage) {
            EventReporter.reportEventByName("event_groupmsg_view")
            // The local message id becomes messageId, which is passed with the gift that unlocks
            // the picture. It is -1 without a stored message.
            var propId: Long = -1L
            val message = b.getMessage()
            if (message != null) {
                propId = message.id
            }
            val receiverPicture = v.findViewById<View>(R.id.receiver_picture)
            if (!b.unlocked) {
                val giftId = b.giftId
                val messageId = propId
                // The gift is sent when the unlock dialog is dismissed. A failed send reports the
                // no-coins event.
                val sendGift = Runnable {
                    if (binding != null && binding!!.giftsView != null) {
                        EventReporter.reportEventByName("event_groupmsg_unlock_click")
                        val prop = MessageParser.findProp(b.giftId)
                        if (!binding!!.giftsView.sendGiftByClickAskForAnchor(prop, messageId)) {
                            EventReporter.reportEventByName("event_groupmsg_unlock_nocoins")
                        }
                    }
                }
                val dialog = UnlockGiftPicDialog()
                dialog.dismissAction = sendGift
                dialog.productId = giftId
                dialog.show(fragmentManager!!, "UnlockGiftPicFragment")
                EventReporter.reportEventByName("event_groupmsg_unlock_show")
            } else {
                MiDisplayPictureActivity.show(
                    context,
                    receiverPicture,
                    b.imageUrl
                )
            }
        }
    }

    /**
     * The job is read under the lock, then cancelled and awaited inside a new coroutine, and
     * errors are ignored. The timer is cancelled at once, so no further ticks fire.
     */
    fun cancelOnlineStatusJob() {
        lifecycleScope.launch {
            runCatching {
                synchronized(this@MiMessageUserFragment) { onlineStatusJob }?.cancelAndJoin()
            }
        }
        onlineStatusTimer.cancel()
    }

    /**
     * Polling starts only with a non-empty target and a live binding. The first tick runs at once
     * and then every 5,000 ms on the Timer's own thread.
     */
    @SuppressLint("CheckResult")
    fun startOnlineStatusPollingInner() {
        cancelOnlineStatusJob()
        if (!TextUtils.isEmpty(targetJid) && binding != null) {
            onlineStatusTimer = Timer()
            // Refreshes the header's online status every five seconds
            onlineStatusTimer.schedule(object : TimerTask() {
                // Each tick, under the lock, launches a coroutine that first cancels and joins the
                // previous one, so at most one status request runs at a time.
                override fun run() {
                    synchronized(this@MiMessageUserFragment) {
                        val existingJob = onlineStatusJob
                        onlineStatusJob = lifecycleScope.launch {
                            existingJob?.cancelAndJoin()
                            binding?.chatHeader?.requestOnlineStatus()
                        }
                    }
                }
            }, Date(), 5000)
        }
    }

    /**
     * inputMode 3 marks the keyboard as hidden. The focused footer view loses focus after the
     * system keyboard closes.
     */
    fun hideKeyboard() {
        if (binding == null) return
        inputMode.setValue(3)
        val view: View? = binding!!.chatFooter.focusView
        if (view != null) {
            UIHelper.hideSystemKeyBoard(view.context, view)
            view.clearFocus()
        }
    }

    // Refunds the gems of a gift that failed to send
    override fun onMessageStatusChanged(b: ChatMessageModel) {
        // For a failed gift the price goes back into the local gem balance, and the account info
        // is applied again. For example, a price of 99 adds 99 gems. Other failures and other
        // statuses change nothing.
        if (b.status == SendState.SendFailed && b is GiftMessage) {
                        val delta: Long = b.price.toLong()
            val info: VCProto.AccountInfo? = SessionManager.get().accountInfo
            if (info != null && info.userAccount != null) {
                info.userAccount.gemsBalance += delta
                SessionManager.get().applyAccountInfo(info)
            }
        }
    }

    /**
     * The sync-state subscription is bound until destroy, and its disposable is kept so
     * requestSmsSync can stop it. Errors are dropped.
     */
    fun subscribeSyncState() {
        smsSyncDisposable = io.reactivex.Observable.create(SyncStateCallable(this, 5))
            .compose(bindUntilDestroy<Any>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SyncStateConsumer(this, 4), EmptyConsumer<Throwable>(), Functions.EMPTY_ACTION)
    }

    override fun onStoryPublished(thread: Thread?, messageModel: ChatMessageModel) {
        // A published story is added only to the chat of its own thread. The message's thread is
        // then marked read in the background.
        if (!isCurrentThread(thread)) {
            return
        }
        addMessage(messageModel)
        val message = messageModel.getMessage()
        if (message != null) {
            val messageThread = message.thread
            if (messageThread != null) {
                val task = MarkThreadReadTask(messageThread)
                CommonUtils.subscribeSimple(io.reactivex.Observable.create(task), Functions.emptyConsumer<Any?>())
            }
        }
    }

    /**
     * onMainInfoUpdated compares against this value to redraw the list only when the setting state
     * changes.
     */
    var lastSettingState: Boolean = SessionManager.settingState()
    val localReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            if (action != null && action == "com.rendanex.video.live.chat.ACTION_DELETE_CONVERSATION") {
                val jid: String? = intent.getStringExtra("jid")
                // A broadcast without a jid is ignored.
                if (TextUtils.isEmpty(jid))
                    return
                if (TextUtils.equals(targetJid, jid)) {
                    stopPlayback()
                }
            }
        }
    }
    /**
     * The account observer registered in onActivityCreated and unregistered in onDestroy.
     */
    val accountChangeListener: FriendEventListener = FriendEventListener(this)
    var translationDisposable: Disposable? = null
    /**
     * Input states as set in this class: 0 none, 1 keyboard, 2 panel, 3 voice.
     */
    val inputState: MutableLiveData<Int> = MutableLiveData<Int>(0)
    /**
     * Input modes as set in this class: 1 after showKeyboard, 3 after hideKeyboard.
     */
    val inputMode: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val keyboardInsetHelper: KeyboardInsetHelper = KeyboardInsetHelper()

    /**
     * The scan walks back from the item just before the given message, and stops at index 1,
     * looking for the nearest sent or received chat message. Only a received one counts. The count
     * is capped at 10. For example, a stored count of 4 becomes 5 and reports LEVEL "5", and a
     * count of 10 reports nothing.
     */
    fun trackLevelAchieved(messageModel: ChatMessageModel?) {
        val adapter = messageAdapter
        if (adapter != null && messageModel != null) {
            val data: List<Any> = adapter.items
            if (data.size <= 1) return
            val position: Int = messageAdapter!!.getPosition(messageModel)
            if (position == -1) return
            var model: ChatMessageModel? = null
            var receivedMessage = false
            var i = position - 1
            while (i > 0) {
                val datum: Any = data[i]!!
                if (datum is ChatMessageModel) {
                    when (datum.type) {
                        MessageType.ReceivedText, MessageType.ReceivedVoice, MessageType.ReceivedVideoCall,
                        MessageType.ReceivedPicture, MessageType.ReceivedShortVideo, MessageType.ReceivedSticker,
                        MessageType.ReceivedGift, MessageType.ReceivedFriendShip, MessageType.ReceivedInviteVideoChat,
                        MessageType.ReceivedDemandGift, MessageType.ReceivedPicAskforGift -> {
                            model = datum
                            receivedMessage = true
                        }
                        MessageType.SentText, MessageType.SentVoice, MessageType.SentVideoCall,
                        MessageType.SentPicture, MessageType.SentShortVideo, MessageType.SentSticker,
                        MessageType.SentGift, MessageType.SentFriendShip, MessageType.SentInviteVideoChat,
                        MessageType.SendDemandGift -> model = datum
                        else -> {
                        }
                    }
                }
                if (model != null) break
                i--
            }
            if (!receivedMessage) return
            val count: Int = PreferenceStore.get().getInt("count_achieved_level")
            if (count >= 10) return
            val level = count + 1
            PreferenceStore.get().putInt(level, "count_achieved_level")
            val addLevel = level.toString()
            val parameters = HashMap<String, Any?>(1)
            parameters["LEVEL"] = addLevel
            EventReporter.reportEvent("fb_mobile_level_achieved", parameters)
        }
    }

    /** Shows the sticker panel (2) or the gift panel (3) under the input. */
    inner class PanelController {
        /**
         * The panel frame is shown, and only the matching view inside it is made visible. Any
         * value other than 2 or 3 hides both views. The input state always becomes 2.
         */
        fun switchPanel(panel: Int) {
            val binding = binding ?: return
            binding.thirdFrame.visibility = View.VISIBLE
            binding.emojisView.visibility = if (panel == 2) View.VISIBLE else View.GONE
            binding.giftsView.visibility = if (panel == 3) View.VISIBLE else View.GONE
            inputState.setValue(2)
        }
    }

    /**
     * The same controller instance is used by the voice callback's finishRecording.
     */
    @JvmField
    val panelController = PanelController()

    /**
     * Created by setupViews. It acts as the list's touch listener, the footer's input controller
     * and the recorder's time and amplitude listener. Every method here checks the fragment's
     * binding, so calls after the view is gone do nothing.
     */
    inner class VoiceRecordCallback : InputStateDisplayController, InputStateController, AmplitudeUpdateCallback {
        /** The chat this callback belongs to. */
        val fragment: MiMessageUserFragment
            get() = this@MiMessageUserFragment

        /** The user starts typing. */
        fun startInput() = showKeyboard()

        /** Opens the gift panel (a recording in progress ends). */
        fun finishRecording() = panelController.switchPanel(3)

        override fun dismissVoiceInput() {
            if (binding == null) return
            binding!!.secondFrame.visibility = View.GONE
        }

        // At the 60-second limit, both the footer and the recorder view receive the timeout.
        override fun onTimeOut() {
            if (binding == null) return
            binding!!.chatFooter.onTimeOut()
            binding!!.recorderView.onTimeOut()
        }

        override fun onAmplitudeUpdate(amplitudeDb: Double) {
            if (binding == null) return
            binding!!.recorderView.onAmplitudeUpdate(amplitudeDb)
        }

        // Resets the input state to 0. isPlaying relies on this to close any open input.
        override fun inputComplete() {
            inputState.setValue(0)
        }

        // For example, 12 seconds into a recording the recorder view gets 60 − 12 = 48.
        override fun onTimeChanged(currentTime: Long) {
            val binding = binding ?: return
            // Remaining seconds of the 60-second recording limit
            binding.recorderView.onProgress(
                TimeUnit.MILLISECONDS.toSeconds(60000) - currentTime
            )
        }

        // Shows the send tip and the recording overlay. onRecordStart calls this, and
        // onSlideCancel calls it when the finger comes back.
        fun refresh() {
            if (binding == null) return
            binding!!.firstText.setText(R.string.recorder_send_tip)
            binding!!.secondFrame.visibility = View.VISIBLE
        }

        // The input state becomes 3, and the voice input is reported with the root source.
        fun startVoiceInput() {
            if (binding == null) return
            inputState.setValue(3)
            EventReporter.reportVoiceInput("chatroom", targetJid, "", getRoot())
        }

        fun showKeyboard() {
            if (binding != null) {
                val view: View? = binding!!.secondView
                if (view != null) {
                    view.visibility = if (isDispatchTouchEvent) 1 else 4
                }
                // State and mode both become 1 before the footer takes focus and the system
                // keyboard opens.
                inputState.setValue(1)
                inputMode.setValue(1)
                binding!!.chatFooter.requestViewFocus()
                UIHelper.showSystemKeyBoard(
                    context,
                    binding!!.chatFooter.focusView
                )
            }
        }
    }

    companion object {
        const val DEFAULT_TAB: Int = 0
        @JvmField
        val NO_OFFSET: Int = 0

        /**
         * VIP users are never charged. For a free message the account's freeMsgsBalance drops by
         * one and is applied to the session, and the local use counter grows. For example, a
         * balance of 3 becomes 2 and the counter goes from 5 to 6. A paid message only records
         * that a free message was used.
         */
        @JvmStatic
        fun consumeFreeMessage(isFree: Boolean) {
            if (MatchConfigHolder.instance.isVip()) {
                return
            }
            if (isFree) {
                val info: VCProto.AccountInfo? = MatchConfigHolder.instance.getAccountInfo()
                if (info != null) {
                    val userAccount = info.userAccount
                    if (userAccount != null) {
                        userAccount.freeMsgsBalance--
                        SessionManager.get().applyAccountInfo(info)
                    }
                }
                PreferenceStore.get().putInt(PreferenceStore.get().getInt("free_message_use_count") + 1, "free_message_use_count")
            } else {
                PreferenceStore.get().putBoolean("free_message_used", true)
            }
        }

        /**
         * The margin is given in dp and converted to pixels. Nothing happens without a binding or
         * ConstraintLayout params.
         */
        @JvmStatic
        fun updateTranslationTipMargin(fragment: MiMessageUserFragment, margin: Int) {
            val binding = fragment.binding
            if (binding != null) {
                val view: View? = binding.secondText
                if (view != null) {
                    val params = view.layoutParams as? ConstraintLayout.LayoutParams
                    if (params != null) {
                        params.marginStart = DimensionUtils.dp2px(margin)
                        view.layoutParams = params
                    }
                }
            }
        }

        /**
         * Requires a binding and an adapter. The list stops dispatching touches, jumps to its last
         * item, and the footer is moved to the given state.
         */
        @JvmStatic
        fun applyInputState(fragment: MiMessageUserFragment, state: Int) {
            fragment.binding!!.recycleView.setAllowDispatcher(false)
            val position = fragment.messageAdapter!!.items.size - 1
            fragment.binding!!.recycleView.scrollToPosition(position)
            fragment.binding!!.chatFooter.setState(state, true)
        }
    }
}
