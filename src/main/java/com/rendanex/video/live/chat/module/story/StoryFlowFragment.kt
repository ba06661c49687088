/*
 * Shows a story feed for one tab, "all" or "friend", in a pull-to-refresh RecyclerView and turns
 * the adapter's item callbacks into navigation, likes, roses, replies and reports. initView reads
 * the tab type, derives momentsSource, builds the adapter, binds ViewModel observers to the view
 * lifecycle and then triggers the first refresh. Preview screens send like changes back through
 * resultReceiver, which applies them to the row at selectedIndex. For that reason, every method
 * that opens a preview stores the row position before launching it.
 */
package com.rendanex.video.live.chat.module.story

import analytics.EventReporter
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingFragment
import app.callbacks.DispatchObserver
import app.payment2.ClickRouter
import app.payment2.DispatchClickListener
import co.chatsdk.xmpp.webrtc.xmpp.a_2
import com.google.android.material.textfield.c_2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity
import com.rendanex.video.live.chat.module.discovery.ui.LottieRefreshFooter
import com.rendanex.video.live.chat.module.discovery.ui.LottieRefreshHeader
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.module.mine.MineDetailActivity
import com.rendanex.video.live.chat.module.mine.edit.CompleteProfileActivity
import com.rendanex.video.live.chat.ui.widgets.BottomEdgeDecoration
import com.rendanex.video.live.chat.ui.widgets.LinearLayoutManagerWrapper
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import app.config.PhotoPermissions
import app.databinding.StoryListBinding
import dialog.ReportDialog
import dialog.SwitchingObserver
import app.language.preference.LanguagePreferenceDialog
import story.model.StoryModel
import permission.PermissionHelper
import prefs.PreferenceStore
import refresh.StoryRefreshListener
import app.SessionManager.SessionHelper
import app.story.StoryFlowViewModel
import app.story.StoryListAdapter
import app.story.exchange.RoseSendCallback
import app.story.exchange.StoryFlowObserver
import app.story.exchange.StoryItemListener
import app.story.exchange.StoryMessageAdder
import java.util.Objects

@Suppress("KotlinConstantConditions")
class StoryFlowFragment : BaseBindingFragment<StoryListBinding>(), StoryItemListener {
    /**
     * Replaced in initView from the "type" argument. The value "friend" enables reload on
     * visibility and the friend empty state.
     */
    private var storyType: String = "all"
    /**
     * Becomes "moments_all" for the "all" tab and "moments_friend" otherwise. It is passed as the
     * source to analytics and to the screens launched from here.
     */
    var momentsSource: String = ""

    /**
     * Both lateinit fields are assigned only in initView, so any callback that arrives before
     * initView would throw.
     */
    lateinit var viewModel: StoryFlowViewModel
    lateinit var mAdapter: StoryListAdapter
    /**
     * Holds the position of the row whose preview screen is open. resultReceiver reads it when the
     * preview reports a like change.
     */
    var selectedIndex: Int = DEFAULT_START_INDEX

    override fun onAvatarClicked(data: StoryModel) {
        activity?.let {
            // storyType is passed for both source arguments.
            MineDetailActivity.MineDetailLauncher.startWithJid(it, data.publisher, storyType, storyType)
        }
    }

    /**
     * The chat opens only when tryCompleteProfile returns false. The analytics event fires even
     * when no activity is attached.
     */
    override fun onProfileClicked(data: StoryModel) {
        activity?.let {
            if (!SessionHelper.getInstance()
                    .tryCompleteProfile(context, momentsSource, "send_message") ) {
                MiMessageChatActivity.startChat(it, data.publisher, momentsSource, momentsSource)
            }
        }

        EventReporter.reportStoryContactAnchorFloatClick(momentsSource, "message")
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Only the friend tab reloads each time it becomes visible.
        if (visible && storyType == "friend") {
            refreshData()
        }
    }


    // Receives the like state changed on the preview screen
    private val resultReceiver: ResultReceiver = object : ResultReceiver(Handler()) {
        public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // A missing bundle ends the callback without changing anything.
            val isLiked = resultData?.getBoolean("isLike") ?: return
            val index: Int = selectedIndex
            // The stored index is checked against the current item count, so a shorter list after
            // a reload is not indexed out of range.
            if (index < mAdapter.items.size) {
                val model = mAdapter.items[index] as StoryModel
                if (isLiked) {
                    model.likeNum += 1
                    EventReporter.reportStoryContactAnchorFloat(momentsSource)
                } else {
                    // The count is floored at zero, so unliking an item with likeNum 0 leaves it
                    // at 0.
                    if (model.likeNum > 0) {
                        model.likeNum -= 1
                    }
                }
                model.isLiked = isLiked
                // The row is updated locally first, then the ViewModel gets the position, the full
                // list and the new state.
                mAdapter.notifyItemChanged(index)
                viewModel.likeStory(index, mAdapter.items as List<StoryModel>, isLiked)
            }
        }
    }

    override fun onBubbleLongClicked(data: StoryModel) {
        activity?.let {
            // Without photo permissions this only requests them, and no call starts. The "video"
            // event at the end is still reported.
            if (!PermissionHelper.hasPermissions(it, *PhotoPermissions.PERMISSIONS)) {
                PermissionHelper.requestPermissions(it, "", 0, *PhotoPermissions.PERMISSIONS)
            } else {
                // Derived from storyType directly, which gives the same values as momentsSource.
                val source = if (storyType == "friend") "moments_friend" else "moments_all"
                if (!SessionHelper.getInstance().tryCompleteProfile(context, source, "video_call")) {
                    MiLiveActivity.LAUNCHER.startPrivateVideo(it, data.publisher, source, source, data.storyInfo)
                }
            }
        }
        EventReporter.reportStoryContactAnchorFloatClick(momentsSource, "video")
    }

    override fun initView() {
        super.initView()

        // A missing argument bundle or key falls back to "all".
        storyType = arguments?.getString("type", "all") ?: "all"
        momentsSource = if (TextUtils.equals(storyType, "all"))  "moments_all" else "moments_friend"
        // The Lottie header and footer need a context, so they are only set when the fragment is
        // attached.
        if (context != null) {
            binding?.refreshLayout?.setRefreshHeader(LottieRefreshHeader(requireContext()))
            binding?.refreshLayout?.setRefreshFooter(LottieRefreshFooter(requireContext(), null))
        }
        binding?.refreshLayout?.setFooterHeight(48f)
        binding?.refreshLayout?.setHeaderHeight(48f)
        arguments?.getString("type", "all")

        // The adapter starts empty, and the ViewModel observers below fill it.
        mAdapter = StoryListAdapter(this, ArrayList())
        val linearLayoutManager = LinearLayoutManagerWrapper(context)
        binding?.recyclerView?.setLayoutManager(linearLayoutManager)
        binding?.recyclerView?.addItemDecoration(BottomEdgeDecoration(DimensionUtils.dp2px(8)))
        binding?.recyclerView?.setAdapter(mAdapter)
        // With no item animator, notifyItemChanged redraws a row in place instead of running a
        // change animation.
        binding?.recyclerView?.setItemAnimator(null)

        // Refresh and load-more each get their own StoryRefreshListener instance bound to this
        // fragment.
        binding?.refreshLayout?.setOnRefreshListener(StoryRefreshListener(this))
        binding?.refreshLayout?.setOnLoadmoreListener(StoryRefreshListener(this))

        viewModel = ViewModelProvider(this).get(StoryFlowViewModel::class.java)

        Objects.toString(viewModel)
        // The tab type is handed to the ViewModel before the observers are registered and before
        // autoRefresh runs.
        viewModel.storyType = storyType
        // The observers are tied to the view lifecycle, so they detach when the view is destroyed.
        viewModel.storyList.observe(
            getViewLifecycleOwner(),
            SwitchingObserver(this, 8))
        viewModel.loadedStories.observe(viewLifecycleOwner, DispatchObserver(this, 9))
        viewModel.loadFinished.observe(viewLifecycleOwner, StoryFlowObserver())
        binding?.refreshLayout?.autoRefresh()
    }

    override fun getLayoutId(): Int = R.layout.story_flow_fragment

    override fun getRoot(): String {
        return "story"
    }

    /**
     * Called for a like toggled in the list itself, with no preview involved. Only likes are
     * reported to analytics, while both states are forwarded to the ViewModel.
     */
    override fun updateSelection(index: Int, status: Boolean) {
        if (index < mAdapter.items!!.size) {
            if (status) {
                EventReporter.reportStoryContactAnchorFloat(momentsSource)
            }
            viewModel.likeStory(index, mAdapter.items as List<StoryModel>, status)
        }
    }

    /**
     * When profile completion takes over, this reports the event and returns without sending. With
     * no context attached, the check is skipped entirely.
     */
    override fun refreshItem(index: Int, data: StoryModel) {
        context?.let {
            if (SessionHelper.getInstance()
            .tryCompleteProfile(it, momentsSource, "send_rose")) {
                EventReporter.reportInsufficientRosesBuyClick("need complete profile")
                return
            }
        }

        // listContainer is made visible before sending. RoseSendCallback receives the row index
        // and model for the result.
        binding?.listContainer?.visibility = View.VISIBLE
        viewModel.sendRose(data.publisher, data.storyId, RoseSendCallback(index, this, data))
        EventReporter.reportMomentsRoseClick(data.publisher, data.storyId, momentsSource)
    }

    /**
     * Opens the video preview for this row, so like results come back to the same position.
     */
    override fun removeItem(index: Int) {
        activity?.let {
            selectedIndex = index
            StoryFlowViewModel.openVideoPreview(
                it, index, mAdapter.items as List<StoryModel>,
                resultReceiver, momentsSource)
        }
    }

    /**
     * Opens the reply panel for the story. propsView!! throws if the binding has no such view.
     */
    override fun updateItem(index: Int, data: StoryModel) {
        binding?.let {
            EventReporter.reportMomentsReplyClick(data.publisher, data.storyId)
            it.propsView!!.show(
                    data.storyId,
                    data.publisher, StoryMessageAdder(index, this, data))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The report target comes from data, but the avatar is read from the adapter item at index.
     * The keyboard is hidden before the dialog is shown.
     */
    override fun insertItem(index: Int, data: StoryModel) {
        val target = data.publisher
        activity?.let {
            val items = mAdapter.items
            binding?.let { b -> UIHelper.hideSystemKeyBoard(it, b.root) }
            val avatarUrl = (items[index] as StoryModel).avatarUrl
            val dialog = ReportDialog()
            val args = a_2.b("target_jid", target, "source", "")
            args.putString("avatar", avatarUrl)
            dialog.arguments = args
            dialog.show(it.supportFragmentManager, ReportDialog::class.java.name)
        }
    }

    /**
     * count is stored as selectedIndex and passed as the preview's item position, with start as
     * the second position. For example, onRangeChanged(2, 5) opens item 5 at 2, and its like
     * result updates row 5.
     */
    override fun onRangeChanged(start: Int, count: Int) {
        activity?.let {
            selectedIndex = count
            StoryFlowViewModel.openImagePreview(
                it, count, start, mAdapter.items as List<StoryModel>,
                resultReceiver, momentsSource)
        }
    }

    /**
     * Opens the image preview at the given item, starting from position 0.
     */
    override fun scrollToItem(index: Int) {
        activity?.let {
            selectedIndex = index
            StoryFlowViewModel.openImagePreview(
                it, index, 0, mAdapter.items as List<StoryModel>,
                resultReceiver, momentsSource)
        }
    }

    /**
     * error is forwarded as the third argument of the profile completion screen.
     */
    override fun showError(error: String) {
        CompleteProfileActivity.CompleteProfileLauncher.start(context, momentsSource, error)
    }

    /**
     * There are four outcomes. A non-empty list shows the list. An empty list offline shows status
     * 0 with a retry label. An empty friend tab online shows the friend prompt, and an empty "all"
     * tab online shows status 1.
     */
    fun updateEmptyState() {
        if (mAdapter.items!!.size == 0) {
            binding?.recyclerView?.visibility = View.GONE
            binding?.emptyView?.visibility = View.VISIBLE

            activity?.let {
                if (DimensionUtils.isNetworkConnected(it)) {
                    if (TextUtils.equals(storyType, "friend")) {
                        binding?.emptyView?.setTryText(it.getString(R.string.meet_story_friend))
                        binding?.emptyView?.showEmptyData(it.getString(R.string.no_friend_title))
                        binding?.emptyView?.setListener(c_2(this, 27))
                    } else {
                        binding?.emptyView?.showStatus(1, false, false, false)
                        binding?.emptyView?.setListener(ClickRouter(this, 16))
                    }
                } else {
                    binding?.emptyView?.setTryText(it.getString(R.string.retry))
                    binding?.emptyView?.showStatus(0, false, false, false)
                    binding?.emptyView?.setListener(DispatchClickListener(this, 16))
                }
            }
        } else {
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.emptyView?.visibility = View.GONE
        }
    }

    /**
     * The list is made visible and the empty view hidden before reloading, so a stale empty state
     * does not stay on screen during the refresh.
     */
    fun refreshData() {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.emptyView?.visibility = View.GONE

        binding?.refreshLayout?.autoRefresh()
    }

    /**
     * This runs only on the "all" tab, while the config is enabled and "language_update" is unset.
     * With rowCount starting at 0, the first two calls raise it to 1 and 2. The third call shows
     * the dialog and sets showFooter, which stops further counting and showing for as long as that
     * config object lives.
     */
    fun showUpdateDialogIfNeeded() {
        if (TextUtils.equals(storyType, "all")) {
            var showDialog = false
            val perOpConfig = SessionHelper.getInstance().ulpConfig_
            if (perOpConfig.enabled && !PreferenceStore.getInstance().getBoolean("language_update")) {
                if (!perOpConfig.showFooter) {
                    // Shown once the counter has reached 2, otherwise the counter goes up
                    if (perOpConfig.rowCount >= 2) {
                        showDialog = true
                        perOpConfig.showFooter = true
                    } else {
                        perOpConfig.rowCount++
                    }
                }
            }
            if (showDialog) {
                val bundle = Bundle()
                bundle.putString("source", "story")
                val languagePreferenceDialog = LanguagePreferenceDialog()
                languagePreferenceDialog.arguments = bundle
                languagePreferenceDialog.show(
                    parentFragmentManager, LanguagePreferenceDialog::class.java.name)
            }
        }
    }

    companion object {
        /**
         * This is the initial selectedIndex, used before any preview has been opened.
         */
        const val DEFAULT_START_INDEX = 0
    }
}
