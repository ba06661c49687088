/*
 * Shows another user's profile screen: a paged header of video and photos, name, country, gender
 * and about text, and a list of that user's stories with like, rose and comment actions. initView
 * attaches LiveData observers to two fragment-scoped view models and reads jid, source, root,
 * photoIndex and an optional user from the arguments. It then either binds the passed profile at
 * once or requests it first, and calls loadRemoteData for friend, online, language, story and
 * main-info requests only when no profile request is pending. Story clicks open previews with
 * resultReceiver, which writes like changes back into the adapter item at selectedPosition. The
 * friend listener added in initView is removed in onDestroyView, and an empty jid or a failed load
 * finishes the host activity.
 */
package com.rendanex.video.live.chat.module.mine.detail

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.TextUtils
import android.view.View
import androidx.activity.e_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import analytics.EventReporter
import base.BaseBindingFragment
import app.billing.DataObserver
import app.callbacks.DispatchObserver
import app.call.video.ChatHelper
import co.chatsdk.xmpp.webrtc.xmpp.a_2
import com.facebook.r_2
import com.facebook.v_2
import com.google.android.material.textfield.s_2
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ApiResponseConsumer
import com.rendanex.video.live.chat.module.api.ApiResultHandler
import com.rendanex.video.live.chat.module.api.IndexedTargetHandler
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.ResponseDispatcher
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.camera.CameraObserver
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity
import com.rendanex.video.live.chat.module.discovery.ui.LottieRefreshFooter
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.module.match.StatusObserver
import com.rendanex.video.live.chat.module.mine.BlockTipsFragment
import com.rendanex.video.live.chat.module.mine.VideoPhotoActivity
import com.rendanex.video.live.chat.module.mine.edit.CompleteProfileActivity
import com.rendanex.video.live.chat.ui.widgets.LBEToast
import com.rendanex.video.live.chat.ui.widgets.LinearLayoutManagerWrapper
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import common.DialogFragmentObserver
import app.config.AppConfig
import app.consumers.ThrowableConsumer
import app.profile.complete.CountryCodeMapper
import app.databinding.ProfileDetailBinding
import dialog.FeatureObserver
import dialog.ReportDialog
import dialog.SwitchingObserver
import app.init.CallbackDispatcher
import app.friend.FriendManager
import com.rendanex.video.live.chat.module.match.ErrorConsumer
import app.mine.handlers.MineDetailAdapter
import app.mine.handlers.MineDetailViewModel
import app.mine.handlers.MineHeaderImageFragment
import app.mine.handlers.MineHeaderVideoFragment
import app.mine.handlers.CommentCountCallback
import app.mine.handlers.RoseExchangeCallback
import app.mine.handlers.StoryRefreshHandler
import app.mine.handlers.UserUpdateConsumer
import app.payment2.ClickRouter
import app.SessionManager
import app.story.StoryDividerDecoration
import app.story.StoryFlowViewModel
import app.story.exchange.StoryItemListener
import story.model.StoryModel
import toast.ToastFactory
import stats.StayTimeReporter
import app.cachekey.CommonUtils
import app.videocall.LiveDataObserver

/**
 * Implements friend, story-item, click and report-dialog callbacks; the state set in initView
 * (mJid, mineAdapter, both view models) must exist before any of these callbacks run.
 */
class MineDetailFragment : BaseBindingFragment<ProfileDetailBinding>(), FriendManager.FriendEventListener,
    StoryItemListener, View.OnClickListener, ReportDialogFragment.ReportDialogListener {
    /**
     * Target user's jid from the "jid" argument; lateinit, so reading it before initView assigns
     * it throws.
     */
    lateinit var mJid: String
    /**
     * Value of the "root" argument, forwarded to the chat and private-call launches in onClick.
     */
    @JvmField var root: String? = null
    var source: String? = null
    /**
     * Profile from the "user" argument, or null while it is being requested; bindUserProfile
     * dereferences it with !!, so it must be set before that call.
     */
    var user: UserProfile? = null
    /**
     * Opens the complete-profile screen with source "detail" and the given error text.
     */
    override fun showError(error: String) {
        CompleteProfileActivity.CompleteProfileLauncher.start(context, "detail", error)
    }

    /**
     * Set to true when initView starts the profile request, which stops initView from calling
     * loadRemoteData at that point.
     */
    var isLoadingUser: Boolean = false

    /**
     * Index from the "photoIndex" argument; any value above -1 makes bindUserProfile open
     * VideoPhotoActivity at that photo right after binding.
     */
    var photoIndex = -1

    lateinit var detailViewModel: MineDetailViewModel

    /**
     * Runs setup in a fixed order: status-bar spacing, view models and observers, argument parsing
     * with the first profile request, click listeners, the story list, then remote loads.
     * Observers are attached before any request starts, so data posted by those requests already
     * has a receiver; they are bound to this fragment's lifecycle and get updates only while it is
     * started.
     */
    override fun initView() {
        UIHelper.fixStatusBar(binding?.root?.findViewById(R.id.view_top))
        val statusHeight = UIHelper.getInsetStatusBarHeight(MiApp.getInstance())
        if (binding != null) {
            val content = binding!!.shareBarInclude
            val lp = content.constraint.layoutParams
            if (lp is ConstraintLayout.LayoutParams) {
                var mlp = lp
                // Worked example: where dpToPx(48) gives 144 and dpToPx(10) gives 30, a 72 px
                // status bar yields a top margin of 246 px.
                mlp.topMargin = statusHeight + DimensionUtils.dpToPx(48) + DimensionUtils.dpToPx(10)
                content.constraint.layoutParams = mlp
            }
        }
        detailViewModel = ViewModelProvider(this).get(MineDetailViewModel::class.java)
        storyViewModel = ViewModelProvider(this).get(StoryFlowViewModel::class.java)
        // Set before refreshStoryList(mJid) in loadRemoteData runs, so the story query for this
        // screen is made with this type.
        storyViewModel.storyType = "targetJid"

        detailViewModel.serverTime.observe(this, LiveDataObserver(this, 3))
        detailViewModel.onlineStatus.observe(this, StatusObserver(this, 1))
        detailViewModel.boolData.observe(this, CameraObserver(this, 4))
        detailViewModel.albumsData.observe(this, DataObserver(this, 6))

        storyViewModel.storyList.observe(this, DialogFragmentObserver(this, 5))
        storyViewModel.loadedStories.observe(this, FeatureObserver(this, 2))

        detailViewModel.userData.observe(this, SwitchingObserver(this, 5))
        detailViewModel.followData.observe(this, DispatchObserver(this, 4))

        if (arguments != null) {
            // New list handed to mineAdapter below, which keeps this same instance.
            detailInfoList = ArrayList()
            source = arguments!!.getString("source", "")
            mJid = arguments!!.getString("jid", "")
            root = arguments!!.getString("root", "")
            photoIndex = arguments!!.getInt("photoIndex", -1)

            mineAdapter = MineDetailAdapter(this, detailInfoList)
            // An empty jid, or a fragment not attached yet, finishes the activity instead of
            // loading anything.
            if (!TextUtils.isEmpty(mJid) && isAdded) {
                // The attribution upload happens only for anchor jids and only while
                // isSightEnabled is false.
                if (SessionManager.isAnchorJid(mJid)
                    && !SessionManager.isSightEnabled()) {
                    ChatHelper.uploadAttribution(mJid, UIHelper.getRoot(context), source)
                }
                // The page-show event carries source, target jid, friend state, the isAnchor
                // result and a user type taken from isAnchorJid.
                val eventParams = e_2.e("source", source,
                    "target_jid", mJid
                )
                eventParams.put("friend_state", if (UIHelper.isFriend(mJid)) "friend" else "noFriend")
                eventParams.put("is_goddess", UIHelper.isAnchor(mJid).toString())
                if (SessionManager.isAnchorJid(mJid)) {
                    eventParams.put("user_type", "anchor")
                } else {
                    eventParams.put("user_type", "user")
                }
                EventReporter.reportEvent("event_details_page_show", eventParams)
                user = arguments!!.getParcelable("user")
                // Without a passed profile the screen requests it; UserUpdateConsumer gets the
                // result and ApiResponseConsumer the error, both bound to detailViewModel.
                if (user == null) {
                    isLoadingUser = true
                    CommonUtils.subscribeWithErrorHandler(
                        ApiProvider.requestUser(mJid),
                        UserUpdateConsumer(detailViewModel, 0),
                        ApiResponseConsumer(detailViewModel, 10))
                } else {
                    bindUserProfile()
                }
            } else {
                dismissQuietly()
            }
        }
        // Added here and removed in onDestroyView, so the two stay paired.
        FriendManager.instance.value.addListener(this)
        binding?.avatarImage?.setOnClickListener(this)
        // For the current user's own profile the more icon and bottom bar keep their layout state
        // and none of these click listeners are set.
        val isSelf = SessionManager.getCurrentUserJid() == mJid
        if (!isSelf) {
            binding?.moreIcon?.visibility = View.VISIBLE
            binding?.moreIcon?.setOnClickListener(this)
            binding?.followText?.setOnClickListener(ClickRouter(this, 11))
            binding?.bottomBar?.visibility = View.VISIBLE
            binding?.followText?.setOnClickListener(this)
            binding?.infoContainer?.setOnClickListener(this)
        }
        // Pull-to-refresh and auto load-more are both off, so more stories load only when the user
        // drags the 50-high footer, which calls StoryRefreshHandler.
        val refreshLayout = binding?.refreshLayout
        if (refreshLayout != null) {
            refreshLayout.setRefreshFooter(LottieRefreshFooter(refreshLayout.context, null))
            refreshLayout.setFooterHeight(50f)
            refreshLayout.setEnableAutoLoadmore(false)
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadmoreListener(StoryRefreshHandler(this))
        }
        binding?.contentList?.layoutManager = LinearLayoutManagerWrapper(context)
        // With no item animator, notifyItemChanged after a like redraws the row without a change
        // animation.
        binding?.contentList?.itemAnimator = null
        binding?.contentList?.addItemDecoration(StoryDividerDecoration(DimensionUtils.dpToPx(10)))
        binding?.contentList?.adapter = mineAdapter
        // Skipped while the profile request is pending.
        if (!isLoadingUser) {
            loadRemoteData()
        }
        // Anchor targets also get an account-service request; its response goes to
        // ResponseDispatcher bound to this fragment and errors go to ThrowableConsumer.
        if (SessionManager.isAnchorJid(mJid)) {
            CommonUtils.subscribeWithErrorHandler(
                ApiProvider.requestAccountService(
                    RequestParams.create()
                        .put("targetJid", arrayOf(mJid))
                        .put("action", AppConfig.PRIORITY_LOW)),
                ResponseDispatcher(this, 15),
                ThrowableConsumer())
        }
    }

    /**
     * Source tag sent with the rose-click event in refreshItem.
     */
    val sourceTag = "my"

    lateinit var storyViewModel: StoryFlowViewModel

    lateinit var mineAdapter: MineDetailAdapter

    /**
     * Backing list of mineAdapter; it is created only when arguments exist.
     */
    lateinit var detailInfoList: ArrayList<Any>

    /**
     * Always returns false, whatever the event.
     */
    override fun handlesEvent(event: String?): Boolean {
        return false
    }

    /**
     * Passed to startPrivateCall in onClick; a null value is forwarded as is.
     */
    var accountInfo: VCProto.AccountInfo? = null

    /**
     * The Handler is built on the thread that constructs the fragment, so results are delivered on
     * that thread's looper.
     */
    val resultReceiver: ResultReceiver = object: ResultReceiver(Handler()) {
        // Reads isLike, adjusts likeNum and isLiked of the story at selectedPosition, redraws that
        // row and forwards the change to likeStory. Example: likeNum 4 with isLike true gives 5;
        // likeNum 0 with isLike false stays 0. A null bundle or out-of-range position is ignored.
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            if (resultData != null) {
                val isLiked = resultData.getBoolean("isLike")
                if (selectedPosition < mineAdapter.items.size) {
                    // The cast assumes every adapter item is a StoryModel.
                    val storyModel = mineAdapter.items[selectedPosition] as StoryModel
                    if (isLiked) {
                        storyModel.likeNum++
                        EventReporter.reportStoryContactAnchorFloat("detail")
                    } else {
                        if (storyModel.likeNum > 0) {
                            storyModel.likeNum--
                        }
                    }
                    storyModel.isLiked = isLiked
                    mineAdapter.notifyItemChanged(selectedPosition)
                    storyViewModel.likeStory(selectedPosition, mineAdapter.items as List<StoryModel>, isLiked)
                }
            }
        }
    }

    /**
     * Opens the comment props view for this story; CommentCountCallback receives the position,
     * this fragment and the model.
     */
    override fun updateItem(position: Int, storyModel: StoryModel) {
        if (binding == null) return
        EventReporter.reportMomentsReplyClick(storyModel.publisher, storyModel.storyId)
        binding!!.propsView.show(storyModel.storyId, storyModel.publisher,
            CommentCountCallback(position, this, storyModel)
        )
    }

    override fun onMessageRemoved(msgId: String?) {
        binding?.shareBarInclude?.imageOne?.visibility = View.INVISIBLE
    }

    /**
     * Records a start stamp when shown and reports the stay time from it when hidden, keyed by
     * this instance's hashCode so each instance reports separately.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            startReportTime = System.currentTimeMillis()
        } else {
            StayTimeReporter.reportStayTime(hashCode().toString(), startReportTime, "details")
        }
    }

    /**
     * Stores the position for resultReceiver before opening the video preview over all adapter
     * items.
     */
    override fun removeItem(position: Int) {
        selectedPosition = position
        StoryFlowViewModel.openVideoPreview(requireActivity(), position, mineAdapter.items as List<StoryModel>, resultReceiver, "detail")
    }

    override fun updateSelection(position: Int, hasItem: Boolean) {
        // A position beyond the item list is ignored rather than passed on to likeStory.
        if (position < mineAdapter.items.size) {
            storyViewModel.likeStory(position, mineAdapter.items as List<StoryModel>, hasItem)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_detail
    }

    override fun onMessageAdded(jid: String?, text: String?) {
        binding?.shareBarInclude?.imageOne?.visibility = View.VISIBLE
    }

    /**
     * The listener is removed before super, so no friend event reaches this fragment once its view
     * is destroyed.
     */
    public override fun onDestroyView() {
        FriendManager.instance.value.removeListener(this)
        super.onDestroyView()
    }

    /**
     * openImagePreview takes the story index as its second argument, as scrollToItem shows, so
     * type is the story index here and is what selectedPosition keeps for resultReceiver; position
     * goes where scrollToItem passes 0.
     */
    override fun onRangeChanged(position: Int, type: Int) {
        selectedPosition = type
        StoryFlowViewModel.openImagePreview(requireActivity(), type, position, mineAdapter.items as List<StoryModel>, resultReceiver, "detail")
    }

    override fun refreshItem(position: Int, data: StoryModel) {
        // When tryCompleteProfile returns true the rose is not sent; only the buy-click event is
        // logged.
        if (context != null && SessionManager.getInstance().tryCompleteProfile(context!!, "detail", "send_rose")) {
            EventReporter.reportInsufficientRosesBuyClick("need complete profile")
            return
        }
        // The header container is shown before the exchange request starts.
        binding?.headerContainer?.visibility = View.VISIBLE
        storyViewModel.exchangeRose(data.publisher, data.storyId, RoseExchangeCallback(position, this, data))
        EventReporter.reportMomentsRoseClick(data.publisher, data.storyId, sourceTag)
    }

    /**
     * Starts the remote loads that depend on mJid: friend relation unless the target is the
     * current user, online status and languages plus two labels for anchors, the story list and
     * main info. Every handler is bound to detailViewModel, so results reach the screen through
     * its observers.
     */
    fun loadRemoteData() {
        val jid = mJid
        // Viewing one's own profile skips the friend-relation query.
        if (SessionManager.getCurrentUserJid() != jid) {
            CommonUtils.subscribeWithErrorHandler(
                FriendManager.queryFriendRelation(jid),
                UserUpdateConsumer(detailViewModel, 1),
                v_2(6))
        }
        if (UIHelper.isAnchor(mJid)) {
            CommonUtils.subscribeWithErrorHandler(
                ApiProvider.requestMultiOnlineStatus(null, arrayOf(mJid)),
                IndexedTargetHandler(detailViewModel, 5),
                ErrorConsumer())
            CommonUtils.subscribeWithErrorHandler(
                ApiProvider.requestAnchorLanguages(mJid),
                CallbackDispatcher(detailViewModel, 11),
                ResponseDispatcher(detailViewModel, 14))
            // These two labels are made visible only for anchors.
            binding?.shareBarInclude?.textSeven?.visibility = View.VISIBLE
            binding?.shareBarInclude?.textSix?.visibility = View.VISIBLE
        }
        storyViewModel.refreshStoryList(mJid)
        CommonUtils.subscribeWithErrorHandler(
            ApiProvider.requestMainInfo(),
            ApiResultHandler(detailViewModel, 13),
            r_2(8))
    }

    /**
     * Opens the image preview at this story, starting from its first image (index 0).
     */
    override fun scrollToItem(position: Int) {
        selectedPosition = position
        StoryFlowViewModel.openImagePreview(requireActivity(), position, 0, mineAdapter.items as List<StoryModel>, resultReceiver, "detail")
    }

    override fun onBubbleLongClicked(story: StoryModel) {
    }

    /**
     * Fills the header texts and builds the header pager from user, which must be non-null.
     * Anchors get a video page when there is a video, then one page per album photo, or a single
     * avatar page if that leaves none; other users always get one avatar page. Example: an anchor
     * with a video and 2 album photos gets 3 pages and the label starts at 1 of 3.
     */
    fun bindUserProfile() {
        binding?.shareBarInclude?.textEight?.text = user!!.name
        binding?.levelText?.text = user?.name
        var nation: String? = user!!.countryCode
        // A null or empty country code falls back to the device locale's country.
        if (TextUtils.isEmpty(nation)) {
            nation = MiApp.getInstance().resources.configuration.locale.country
        }
        val country = CountryCodeMapper.getCountryName(nation)
        binding?.shareBarInclude?.textFive?.visibility = View.VISIBLE
        binding?.shareBarInclude?.textFive?.text = country
        val about: String? = user!!.about
        if (binding != null) {
            val shareBar = binding!!.shareBarInclude
            // A null or empty about text hides both the label and the text view.
            if (TextUtils.isEmpty(about)) {
                shareBar.textThree.visibility = View.GONE
                shareBar.textTwo.visibility = View.GONE
            } else {
                shareBar.textThree.visibility = View.VISIBLE
                shareBar.textTwo.visibility = View.VISIBLE
                shareBar.textTwo.text = about
            }
        }
        // Gender 1 gets the male styling; every other value, including 0, gets the female styling.
        if (user!!.gender == 1) {
            if (binding != null) {
                binding!!.shareBarInclude.infoLayout.background = MiApp.getInstance().resources
                    .getDrawable(R.drawable.bg_gender_male)
                binding!!.shareBarInclude.imageTwo.setImageResource(R.drawable.ic_male)
                binding!!.shareBarInclude.textFour.setTextColor(Color.parseColor("#FFFFFFFF"))
            }
        } else {
            if (binding != null) {
                binding!!.shareBarInclude.infoLayout.background = MiApp.getInstance().resources
                    .getDrawable(R.drawable.bg_gender_female)
                binding!!.shareBarInclude.imageTwo.setImageResource(R.drawable.ic_female)
                binding!!.shareBarInclude.textFour.setTextColor(Color.parseColor("#FFFFFFFF"))
            }
        }
        // One page per photo plus one for the video; with no albums buildPhotoList returns one
        // avatar entry, so the count is 1 without a video.
        if (null != user?.video) {
            pageCount = buildPhotoList(user).size + 1
        } else {
            pageCount = buildPhotoList(user).size
        }
        val fragments = ArrayList<Fragment>()
        if (UIHelper.isAnchor(mJid)) {
            if (null != user!!.video) {
                val jid = mJid
                val videoInfo = user!!.video
                val photoList = buildPhotoList(user)
                val data = Bundle()
                data.putString("jid", jid)
                data.putParcelable("video", videoInfo)
                data.putStringArrayList("albums", photoList)
                val mineHeaderVideoFragment = MineHeaderVideoFragment()
                mineHeaderVideoFragment.arguments = data
                fragments.add(mineHeaderVideoFragment)
            }
            if (null != user!!.albums && user!!.albums!!.size >= 1) {
                for (i in 0 until user!!.albums!!.size) {
                    val url: String = user!!.albums!!.get(i) as String
                    val jid = mJid
                    val photoList = buildPhotoList(user)
                    val videoInfo = user?.video
                    val data = a_2.b("jid", jid, "url", url)
                    data.putStringArrayList("albums", photoList)
                    data.putParcelable("video", videoInfo)
                    data.putInt("currentPhotoPosition", i)
                    val mineHeaderImageFragment = MineHeaderImageFragment()
                    mineHeaderImageFragment.arguments = data
                    fragments.add(mineHeaderImageFragment)
                }
            }
            // No video and no album pages: shows the avatar, or an empty url when the avatar is
            // null.
            if (fragments.size <= 0) {
                val url = if (user!!.avatarUrl != null) user!!.avatarUrl else ""
                val jid = mJid
                val photoList = buildPhotoList(user)
                val videoInfo = user?.video
                val data = a_2.b("jid", jid, "url", url)
                data.putStringArrayList("albums", photoList)
                data.putParcelable("video", videoInfo)
                data.putInt("currentPhotoPosition", 0)
                val mineHeaderImageFragment = MineHeaderImageFragment()
                mineHeaderImageFragment.arguments = data
                fragments.add(mineHeaderImageFragment)
                // Keeps the page label from showing a total of 0.
                if (pageCount <= 0) pageCount = 1
            }
        } else {
            // Non-anchor users get one avatar page, and pageCount is forced to 1 even when albums
            // exist.
            val url = user?.avatarUrl ?: ""
            val jid = mJid
            val photoList = buildPhotoList(user)
            val data = a_2.b("jid", jid, "url", url)
            data.putStringArrayList("albums", photoList)
            data.putParcelable("video", null)
            data.putInt("currentPhotoPosition", 0)
            val mineHeaderImageFragment = MineHeaderImageFragment()
            mineHeaderImageFragment.arguments = data
            fragments.add(mineHeaderImageFragment)
            pageCount = 1
        }
        // The pager adapter is attached only while the fragment is added and its activity is
        // alive; otherwise the built fragments are dropped.
        if (isAdded && UIHelper.isActivityAlive(activity)) {
            val mineHeaderViewPagerAdapter =
                MineHeaderViewPagerAdapter(fragments, childFragmentManager)
            val rlBottom = binding?.shareBarInclude
            if (rlBottom != null) {
                rlBottom.pager.adapter = mineHeaderViewPagerAdapter
                rlBottom.pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // The range check keeps the label within 1..pageCount; example: position 2
                        // with pageCount 3 shows 3 of 3.
                        if (context != null && position >= 0 && position <= pageCount - 1) {
                            rlBottom.textNine.text = context!!.resources
                                .getString(R.string.profile_page_num, position + 1, pageCount)
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                if (context != null) {
                    rlBottom.textNine.text = context!!.resources
                        .getString(R.string.profile_page_num, 1, pageCount)
                }
            }
        }
        // Opens the full-screen viewer at photoIndex with the album list, or null when the profile
        // has no albums.
        if (photoIndex > -1 && isAdded) {
            VideoPhotoActivity.VideoPhotoLauncher.start(
                requireActivity(),
                photoIndex,
                null,
                user?.albums as ArrayList<String>?,
                mJid
            )
        }
    }

    /**
     * Shows the block confirmation dialog with an empty bundle and reports the block page with the
     * target's jid, only while the fragment is added.
     */
    override fun onCancel() {
        if (isAdded) {
            val dialogFragment = BlockTipsFragment()
            val bundle = Bundle()
            dialogFragment.setArguments(bundle)
            dialogFragment.clickListener = s_2(this, 20)
            dialogFragment.show(requireFragmentManager(), "BlockConfirmDialog")
            EventReporter.reportBlackPageShow(user?.jId, "detail")
        }
    }

    /**
     * Stamp set in onVisibilityChanged when the screen becomes visible.
     */
    var startReportTime: Long = 0
    /**
     * Index into mineAdapter.items that resultReceiver updates; every preview launch sets it
     * first.
     */
    var selectedPosition = 0

    /**
     * Opens the report dialog with target jid, source "detail" and the avatar from getAvatarUrl,
     * only while added.
     */
    override fun onSubmit() {
        val avatar = SessionManager.getAvatarUrl(user)
        if (isAdded) {
            val jid = user?.jId
            val reportFragment = ReportDialog()
            val bundle = a_2.b("target_jid", jid, "source", "detail")
            bundle.putString("avatar", avatar)
            reportFragment.arguments = bundle
            reportFragment.show(requireFragmentManager(), "ReportFragment")
        }
    }

    override fun insertItem(position: Int, story: StoryModel) {}
    /**
     * Dispatches by view id: back finishes, more opens ReportDialogFragment with this as listener,
     * text chat opens the chat screen, video chat starts a private call.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_back) {
            dismissQuietly()
        } else if (id == R.id.view_more) {
            if (UIHelper.isActivityAlive(activity)) {
                val reportDialogFragment: ReportDialogFragment =
                    ReportDialogFragment()
                reportDialogFragment.listener = this
                reportDialogFragment.show(requireFragmentManager(), "ReportDialogFragment")
            }
        } else if (id == R.id.iv_text_chat) {
            MiMessageChatActivity.start(context, mJid, "detail", root)
        } else if (id == R.id.ll_video_chat && UIHelper.isActivityAlive(activity)) {
            // The call is not started when tryCompleteProfile returns true.
            if (SessionManager.getInstance().tryCompleteProfile(activity, "detail", "video_call")) {
                return
            }
            MiLiveActivity.LAUNCHER.startPrivateCall(
                requireActivity(), mJid, user, "detail", root, accountInfo)
        }
    }

    override fun onSessionChanged(sessionId: String?) {
    }

    /** Closes the profile screen. */
    private fun dismissQuietly() {
        activity?.finish()
    }

    /** The profile could not be loaded: says so and closes the screen. */
    fun showLoadFailed() {
        LBEToast.makeToast(MiApp.getInstance(), 0, getString(R.string.network_error_fetch_data)).show()
        // The activity is finished right after the toast, so the toast uses the application
        // context rather than this fragment.
        dismissQuietly()
    }

    override fun onAvatarClicked(story: StoryModel) {
    }

    override fun onProfileClicked(story: StoryModel) {
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Albums of the profile, or a single entry with the avatar when there are none
        @JvmStatic
        fun buildPhotoList(userProfile: UserProfile?): ArrayList<String> {
            var photoList: ArrayList<String>
            // When albums is already an ArrayList the same instance is returned, so callers that
            // change the list change user.albums too; any other collection is copied.
            photoList = if (userProfile?.albums is ArrayList<*>) {
                userProfile?.albums as ArrayList<String>
            } else if (userProfile?.albums != null) {
                ArrayList(userProfile.albums)
            } else {
                val list = ArrayList<String>()
                list.add(userProfile?.avatarUrl ?: "")
                list
            }
            return photoList
        }
    }

    /**
     * Total header pages, set in bindUserProfile and read by the page-change listener for its
     * label.
     */
    var pageCount = 0

    /**
     * Result of a block request: success shows an icon toast and a text toast with the user's
     * name, then finishes the activity if the fragment is still added; failure shows only the
     * network error toast.
     */
    class BlockUserCallback(private val fragment: MineDetailFragment) : ApiCallback<Void?> {
        override fun onSuccess(data: Void?) {
            val app = MiApp.getInstance()
            val title = MiApp.getInstance().resources.getString(R.string.toast_block_title)
            val description = MiApp.getInstance().resources.getString(
                R.string.toast_block_desc,
                fragment.user?.name
            )
            ToastFactory.make(R.drawable.ic_toast_black, app, title, description).show()
            LBEToast.makeToast(MiApp.getInstance(), 0,
                app.resources.getString(R.string.block_success, fragment.user?.name)).show()
            // Without this check requireActivity would throw once the fragment has been detached.
            if (fragment.isAdded) {
                fragment.requireActivity().finish()
            }
        }

        override fun onFail(reason: String?) {
            LBEToast.makeToast(MiApp.getInstance(), 0,
                MiApp.getInstance().resources.getString(R.string.network_error_fetch_data)).show()
        }

    }

    override fun onEventDispatched(event: String?, eventSn: String?) {
    }

}
