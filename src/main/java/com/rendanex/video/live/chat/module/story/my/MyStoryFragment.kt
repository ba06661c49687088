/*
 * Lists the current user's own stories in a refreshable RecyclerView backed by a
 * StoryFlowViewModel whose storyType is "my". initView sets up the refresh layout, adapter and
 * decoration, then creates the view model, observes its live data and starts an automatic refresh.
 * Item callbacks from the adapter open a bottom dialog or a video or image preview. Previews send
 * a like result back through resultReceiver, which applies it to the item at previewIndex.
 * updateEmptyState switches between the list and the empty view.
 */
package com.rendanex.video.live.chat.module.story.my

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.story.exchange.StoryItemListener
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.camera.CameraObserver
import com.rendanex.video.live.chat.module.discovery.ui.LottieRefreshFooter
import com.rendanex.video.live.chat.module.discovery.ui.LottieRefreshHeader
import com.rendanex.video.live.chat.module.match.StatusObserver
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog
import com.rendanex.video.live.chat.ui.widgets.LinearLayoutManagerWrapper
import com.rendanex.video.live.chat.utility.DimensionUtils
import base.BaseBindingFragment
import app.databinding.StoryListBinding3
import dialog.FeatureObserver
import story.model.StoryModel
import mystory.BottomSelectCallback
import mystory.EmptyObserver
import cg.LiveDataObserver
import app.payment2.ClickRouter
import app.mine.handlers.StoryRefreshHandler
import app.story.StoryDividerDecoration
import app.story.StoryFlowViewModel
import app.story.StoryListAdapter

class MyStoryFragment : BaseBindingFragment<StoryListBinding3>(), StoryItemListener, View.OnClickListener {

    /**
     * Both are assigned in initView and must not be read before it runs.
     */
    lateinit var mAdapter: StoryListAdapter
    lateinit var viewModel: StoryFlowViewModel

    override fun initView() {
        super.initView()
        // The header and footer need a context, so they are skipped when the fragment is not
        // attached.
        if (context != null) {
            binding?.refreshLayout?.setRefreshHeader(LottieRefreshHeader(requireContext()))
            binding?.refreshLayout?.setRefreshFooter(LottieRefreshFooter(requireContext(), null))
        }
        binding?.refreshLayout?.setFooterHeight(48F)
        binding?.refreshLayout?.setHeaderHeight(48F)
        binding?.emptyView?.setListener(ClickRouter(this, 18))
        // The adapter starts empty and is filled through the observers registered below.
        mAdapter = StoryListAdapter(this, mutableListOf())
        val lm = LinearLayoutManagerWrapper(context)
        binding?.recyclerView?.layoutManager = lm
        val dividerDecoration = StoryDividerDecoration(DimensionUtils.dpToPx(8))
        binding?.recyclerView?.addItemDecoration(dividerDecoration)
        binding?.recyclerView?.adapter = mAdapter
        // With no item animator, notifyItemChanged redraws a row in place.
        binding?.recyclerView?.itemAnimator = null
        binding?.refreshLayout?.setOnRefreshListener(StoryRefreshHandler(this))
        // The lambda reads viewModel only when it runs, so the assignment below must happen before
        // any load-more fires.
        binding?.refreshLayout?.setOnLoadmoreListener { viewModel.loadMore() }

        // The view model is scoped to this fragment, not to the activity.
        viewModel = ViewModelProvider(this).get(StoryFlowViewModel::class.java)
        viewModel.storyType = "my"
        viewModel.storyList.observe(viewLifecycleOwner, StatusObserver(this, 2))
        viewModel.loadedStories.observe(viewLifecycleOwner, CameraObserver(this, 6))
        viewModel.loadFinished.observe(viewLifecycleOwner, EmptyObserver())
        viewModel.deleting.observe(viewLifecycleOwner, LiveDataObserver(this, 7))
        viewModel.count.observe(viewLifecycleOwner, FeatureObserver(this, 6))
        // autoRefresh starts a refresh through the StoryRefreshHandler set as the refresh listener
        // above.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.my_story_fragment
    }

    /** While a story is being deleted the loading dialog shows. */
    fun showPlaceholder() {
        (activity as? MiVideoChatActivity<*>)?.showLoadingDialog(false)
    }

    /**
     * Dismisses the dialog opened by showPlaceholder, and does nothing if the activity is not a
     * MiVideoChatActivity.
     */
    fun hidePlaceholder() {
        (activity as? MiVideoChatActivity<*>)?.dismissLoadingDialog()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun showError(it: String) {

    }

    /**
     * With no items, the list is hidden and the empty view shows either the no-data text or the
     * no-network state. If the activity is null, the empty view is shown without new content.
     */
    fun updateEmptyState() {
        if (mAdapter.items.size == 0) {
            binding?.recyclerView?.visibility = View.GONE
            binding?.emptyView?.visibility = View.VISIBLE
            activity?.let { activity ->
                if (DimensionUtils.isNetworkAvailable(activity)) {
                    binding?.emptyView?.showMyEmptyData(activity.getString(R.string.my_story_no_data))
                } else {
                    binding?.emptyView?.showNoNetWork()
                }
            }
        } else {
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.emptyView?.visibility = View.GONE
        }
    }

    override fun onAvatarClicked(story: StoryModel) {

    }

    override fun onProfileClicked(story: StoryModel) {

    }

    override fun onBubbleLongClicked(story: StoryModel) {

    }


    /**
     * Opens a bottom select dialog whose callback keeps this index.
     */
    override fun insertItem(index: Int, story: StoryModel) {
        activity?.let {
            val callback = BottomSelectCallback(this, index)
            val dialog = BottomSelectDialog()
            dialog.arguments = Bundle()
            dialog.readyListener = callback
            dialog.show(it.supportFragmentManager, "BottomSelectDialog")
        }
    }

    /**
     * Index of the item whose preview was opened last; resultReceiver applies its result to this
     * item, so only the latest preview is tracked.
     */
    private var previewIndex = 0

    /**
     * Handler() binds to the looper of the thread that constructs the fragment, and results are
     * delivered there.
     */
    private val resultReceiver = object : ResultReceiver(Handler()) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // A null bundle is ignored, and a missing "isLike" reads as false, which counts as an
            // unlike.
            resultData?.let {
                val isLike = resultData.getBoolean("isLike")
                updateSelection(previewIndex, isLike)
            }
        }
    }

    /**
     * Updates the item locally, then passes the change to the view model. Example: with likeNum 3,
     * select true gives 4 and select false gives 2; at 0, an unlike stays 0. The cast throws if
     * the item is not a StoryModel.
     */
    override fun updateSelection(index: Int, select: Boolean) {
        val story = mAdapter.items[index] as StoryModel
        if (select) {
            story.likeNum++
        } else {
            if (story.likeNum > 0) {
                story.likeNum--
            }
        }
        story.isLiked = select
        mAdapter.notifyItemChanged(index)

        viewModel.likeStory(index, mAdapter.items as List<StoryModel>, select)
    }

    /**
     * Records index as previewIndex and opens the video preview at it with this fragment's
     * receiver.
     */
    override fun removeItem(index: Int) {
        activity?.let { activity ->
            previewIndex = index
            StoryFlowViewModel.openVideoPreview(activity, index, mAdapter.items as List<StoryModel>, resultReceiver, "")
        }
    }

    override fun refreshItem(index: Int, story: StoryModel) {

    }

    override fun updateItem(index: Int, story: StoryModel) {

    }

    /**
     * position is stored as previewIndex and passed first, and index goes as the next argument.
     */
    override fun onRangeChanged(index: Int, position: Int) {
        activity?.let { activity ->
            previewIndex = position
            StoryFlowViewModel.openImagePreview(
                activity,
                position,
                index,
                mAdapter.items as List<StoryModel>,
                resultReceiver,
                ""
            )
        }
    }

    /**
     * Opens the image preview at this item with 0 as the second index.
     */
    override fun scrollToItem(index: Int) {
        activity?.let { activity ->
            previewIndex = index
            StoryFlowViewModel.openImagePreview(activity, index, 0, mAdapter.items as List<StoryModel>, resultReceiver, "")
        }
    }

    /**
     * Only the view with id back is handled; it finishes the host activity.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.back) {
            activity?.finish()
        }
    }


}
