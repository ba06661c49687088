/*
 * Applies LiveData emissions to one of several screens, chosen by the integer type fixed at
 * construction, so each instance only ever runs one branch against one target. Purchase results
 * finish a countdown activity. Anchor lists fill the discovery feed, and language lists fill a
 * preference dialog. Match counts refresh a sex filter view, and user data and text update two
 * profile screens. A Boolean toggles a search loading dialog, story lists replace a feed,
 * show-type values are forwarded to a footer's own observer, and media states update the
 * post-story screen. Most branches re-read the target's binding before each use and skip that step
 * when it is null.
 */
package dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.emoji2.text.n_2
import androidx.lifecycle.Observer
import anchors.AnchorList
import app.billing.PurchaseResult
import co.chatsdk.core.dao.User
import com.bumptech.glide.Glide
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.dialog.MiCountDownActivity
import com.rendanex.video.live.chat.module.live.view.VideoChatFooter
import com.rendanex.video.live.chat.module.match.CountTextRunnable
import com.rendanex.video.live.chat.module.match.MatchFragment
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment
import com.rendanex.video.live.chat.module.search.SearchActivity
import com.rendanex.video.live.chat.module.story.StoryFlowFragment
import com.rendanex.video.live.chat.module.story.post.PostModel
import com.rendanex.video.live.chat.ui.widgets.LBEToast
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import timer.CountdownTimer
import discover.ui.DiscoveryFragment
import app.ui.support.DispatchTask
import image.ImageLoader
import app.language.preference.LanguagePreferenceDialog
import app.poststory.PostMediaState
import app.poststory.PostStoryFragment
import prefs.PreferenceStore
import app.profile.complete.UserProfileEditFragment
import app.SessionManager

/**
 * Shared LiveData observer: [type] selects which screen [target] is and how the
 * emitted value is applied to it.
 */
class SwitchingObserver(
    val target: Any,
    val type: Int,
) : Observer<Any?> {

    /**
     * Every branch casts target and value without checking, so a type paired with the wrong screen
     * throws ClassCastException on the first emission. Types 0 to 8 have their own branch, and any
     * other value is handled as PostStoryFragment.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            // Result 1 gives the success path and result 2 the failure toast; any other result,
            // and a null value, do nothing.
            0 -> {
                val activity = target as MiCountDownActivity
                val purchaseResult = value as PurchaseResult?
                if (purchaseResult != null) {
                    if (purchaseResult.result == 1) {
                        CountdownTimer.instance.onPurchased()
                        LBEToast.makeToastFromResource(activity, R.string.purchase_success, 0).show()
                        // The activity must have been given a result receiver, or the !! throws.
                        // Code -1 is sent with no data, then account info is refreshed and the
                        // activity finishes.
                        val resultReceiver = activity.resultReceiver!!
                        resultReceiver.send(-1, null)
                        SessionManager.instance.applyAccountInfo(null)
                        activity.finish()
                    } else if (purchaseResult.result == 2) {
                        LBEToast.makeToastFromResource(activity, R.string.purchase_failed, 0).show()
                    }
                }
                return
            }
            // A null anchor list is handled as a failed pull: both animations stop, the content
            // layout hides, the status becomes "data_pull_failed" and the status view shows its
            // error.
            1 -> {
                val fragment = target as DiscoveryFragment
                val anchorListResponse = value as AnchorList?
                if (anchorListResponse == null) {
                    val binding = fragment.binding
                    if (binding != null) {
                        binding.appearLottieOne.cancelAnimation()
                        binding.appearLottieTwo.cancelAnimation()
                        binding.contentLayout.setVisibility(View.GONE)
                    }
                    fragment.status = "data_pull_failed"
                    val binding2 = fragment.binding
                    if (binding2 != null) {
                        val statusView = binding2.statusView
                        if (statusView != null) {
                            statusView.showError()
                        }
                    }
                } else {
                    // On success the same animations stop and the content layout hides, before any
                    // paging decision is made.
                    val binding3 = fragment.binding
                    if (binding3 != null) {
                        binding3.appearLottieOne.cancelAnimation()
                        binding3.appearLottieTwo.cancelAnimation()
                        binding3.contentLayout.setVisibility(View.GONE)
                    }
                    val anchorListResponse2 = anchorListResponse.anchorListResponse
                    // Recommendations are copied into a new list before the page response is
                    // checked, so they update even when the page status is -1.
                    fragment.recommendations = ArrayList<Any>(anchorListResponse.recommendedAnchors)
                    // When the page response is null or its status is -1, control falls to the
                    // branches below. On page 0 the empty recommendation state shows; on later
                    // pages it shows only if the adapter has no items, and otherwise the
                    // indicators finish and content shows.
                    if (anchorListResponse2 != null && anchorListResponse2.status != -1) {
                        fragment.pageToken = anchorListResponse2.pageKey
                        val anchorInfo = anchorListResponse2.anchorInfo
                        var offset: Int
                        // An offset of -1 marks that no next page exists; later steps use it to
                        // stop requests and disable load-more. Example: a page with anchors and
                        // nextPageIndex 2 sets offset 2, while an empty anchor page sets -1.
                        if (anchorInfo != null && anchorInfo.size != 0) {
                            offset = anchorListResponse2.nextPageIndex
                        } else {
                            offset = -1
                        }
                        fragment.offset = offset
                        // An empty result on page 0 shows the empty state, unless the status is
                        // already "no_anchor". On later pages it requests again while the offset
                        // allows, and otherwise shows the empty state if hasMore is true. If
                        // neither holds, control falls through and renders the empty list.
                        if (anchorListResponse.isEmpty) {
                            if (fragment.anchorViewModel.pageIndex == 0) {
                                if ("no_anchor" == fragment.status) {
                                    return
                                }
                                fragment.showRecommendEmptyState()
                                return
                            }
                            if (fragment.offset != -1) {
                                fragment.requestAnchors(false)
                                return
                            } else if (fragment.anchorViewModel.hasMore) {
                                fragment.showRecommendEmptyState()
                                return
                            }
                        }
                        val itemArrayList = anchorListResponse.hotAnchors
                        val isLoading = fragment.anchorViewModel.isLoading
                        val isHasMore = fragment.anchorViewModel.hasMore
                        // Load-more stays enabled only while a next offset exists.
                        fragment.loadMoreEnabled = fragment.offset != -1
                        if (!isLoading) {
                            // The language dialog appears once, after the configured number of loads
                            val languageConfig = SessionManager.instance.getLanguageConfig()
                            var showLanguageDialog = false
                            // The dialog is skipped for good once the "language_update" preference
                            // is true or the config is marked shown.
                            if (languageConfig.enabled && !PreferenceStore.getInstance().getBoolean("language_update") && !languageConfig.shown) {
                                val count = languageConfig.showCount
                                // Example: with pageIndex 2, showCount goes from 0 to 1 and then
                                // to 2 over two non-loading loads. The third load shows the dialog
                                // and sets shown, so the dialog is not offered again.
                                if (count >= languageConfig.pageIndex) {
                                    languageConfig.shown = true
                                    showLanguageDialog = true
                                } else {
                                    languageConfig.showCount = count + 1
                                }
                            }
                            if (showLanguageDialog) {
                                val parentFragmentManager = fragment.parentFragmentManager
                                val languageDialog = LanguagePreferenceDialog()
                                val bundle = Bundle()
                                bundle.putString("source", "discover")
                                languageDialog.arguments = bundle
                                languageDialog.show(parentFragmentManager, LanguagePreferenceDialog::class.java.name)
                            }
                        }
                        // When hasMore or isLoading is set, the adapter's list is replaced by the
                        // hot anchors. Otherwise the anchors are appended and the insert is
                        // reported from the old count; for example, 10 existing items and 5 new
                        // ones report an insert of 5 items at position 10.
                        if (isHasMore || isLoading) {
                            fragment.adapter.items = itemArrayList
                            fragment.adapter.notifyDataSetChanged()
                        } else {
                            val adapter = fragment.adapter
                            val itemCount = adapter.items.size
                            (adapter.items as MutableList<Any>).addAll(itemArrayList)
                            adapter.notifyItemRangeInserted(itemCount, itemArrayList.size)
                            val binding4 = fragment.binding
                            var refreshlayout7: SmartRefreshLayout? = null
                            if (binding4 != null) {
                                refreshlayout7 = binding4.refreshLayout
                            }
                            if (refreshlayout7 != null) {
                                // Refresh is re-enabled only on the append path.
                                refreshlayout7.setEnabled(true)
                            }
                            fragment.adapter.notifyDataSetChanged()
                        }
                        // Both the refresh and load-more indicators finish, whichever gesture
                        // started the request; then the status view shows content and the refresh
                        // time is stored.
                        val binding5 = fragment.binding
                        if (binding5 != null) {
                            val refreshlayout2 = binding5.refreshLayout
                            if (refreshlayout2 != null) {
                                refreshlayout2.finishRefresh()
                            }
                        }
                        val binding6 = fragment.binding
                        if (binding6 != null) {
                            val refreshlayout3 = binding6.refreshLayout
                            if (refreshlayout3 != null) {
                                refreshlayout3.finishLoadmore()
                            }
                        }
                        fragment.status = "normal"
                        val binding7 = fragment.binding
                        if (binding7 != null) {
                            val statusView2 = binding7.statusView
                            if (statusView2 != null) {
                                statusView2.showContent()
                            }
                        }
                        fragment.lastRefreshTime = System.currentTimeMillis()
                    } else if (fragment.anchorViewModel.pageIndex == 0) {
                        fragment.showRecommendEmptyState()
                    } else {
                        val mAdapter = fragment.adapter
                        if (mAdapter.items.isNullOrEmpty()) {
                            fragment.showRecommendEmptyState()
                        } else {
                            val binding8 = fragment.binding
                            if (binding8 != null) {
                                val refreshlayout4 = binding8.refreshLayout
                                if (refreshlayout4 != null) {
                                    refreshlayout4.finishRefresh()
                                }
                            }
                            val binding9 = fragment.binding
                            if (binding9 != null) {
                                val refreshlayout5 = binding9.refreshLayout
                                if (refreshlayout5 != null) {
                                    refreshlayout5.finishLoadmore()
                                }
                            }
                            fragment.status = "normal"
                            val binding10 = fragment.binding
                            if (binding10 != null) {
                                val statusView3 = binding10.statusView
                                if (statusView3 != null) {
                                    statusView3.showContent()
                                }
                            }
                        }
                    }
                }
                return
            }
            2 -> {
                val dialog = target as LanguagePreferenceDialog
                val response = value as VCProto.UserLanguageResponse?
                if (response != null && response.userLanguageInfos != null && response.userLanguageInfos.isNotEmpty()) {
                    val binding11 = dialog.binding
                    // With a null binding the response is dropped and the dialog stays open; an
                    // empty or missing list instead toasts a connection error and dismisses the
                    // dialog.
                    if (binding11 == null) {
                        return
                    }
                    // maxChoices is stored as pageType, and a value above 1 shows the select-count
                    // hint with that number formatted in.
                    dialog.pageType = response.maxChoices
                    if (dialog.pageType > 1) {
                        binding11.emptyText.setVisibility(View.VISIBLE)
                        val listpageBinding2 = dialog.binding!!
                        val string = MiApp.getInstance().getString(R.string.language_dialog_select_count, dialog.pageType)
                        listpageBinding2.emptyText.setText(string.toString())
                    } else {
                        binding11.emptyText.setVisibility(View.GONE)
                    }
                    // Keep the dialog's loading state visible for at least its minimum display time
                    val elapsed = Math.abs(System.currentTimeMillis() - dialog.openTime)
                    // Example: minDisplayTime 800 ms and 300 ms already open gives a delay of 500
                    // ms. Once the minimum has passed the delay is 0. Math.abs makes a backward clock
                    // jump count as elapsed time.
                    val delayInterval = Math.max(0L, dialog.minDisplayTime - elapsed)
                    val arrayList = response.userLanguageInfos
                    val listpageBinding3 = dialog.binding!!
                    // The list is handed over through a delayed task posted on the footer view, so
                    // it runs on the main thread once the delay computed above has passed.
                    listpageBinding3.footerLayout.postDelayed(DispatchTask(7, dialog, arrayList), delayInterval)
                    return
                }
                // This point is reached for a null response and for a null or empty language list.
                Toast.makeText(MiApp.getInstance(), MiApp.getInstance().getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
                dialog.dismissAllowingStateLoss()
                return
            }
            3 -> {
                (target as VideoChatFooter).mShowTypeObserver.onChanged(value as Int)
                return
            }
            4 -> {
                val matchFragment = target as MatchFragment
                val getMatchCountResponse = value as VCProto.GetMatchCountResponse?
                if (getMatchCountResponse != null && getMatchCountResponse.status == 1) {
                    val binding12 = matchFragment.binding
                    if (binding12 != null) {
                        // When sexFilterView.enoughCoinsToMatch rejects the current match type,
                        // the type is reset to "both" before the view is refreshed with the
                        // surplus count.
                        if (!binding12.sexFilterView.enoughCoinsToMatch(matchFragment.matchType)) {
                            matchFragment.matchType = "both"
                        }
                        val fragmentMatchBinding = matchFragment.binding!!
                        val selectedSex = matchFragment.viewModel.getSurplusCount()
                        fragmentMatchBinding.sexFilterView.updateSelectedSexView(selectedSex, matchFragment.matchType)
                        val receiveCount = getMatchCountResponse.receiveCount
                        // isActive lets only one count animation be posted: the first positive
                        // receiveCount schedules it after 600 ms, and later emissions skip it
                        // while isActive stays true.
                        if (receiveCount > 0 && !matchFragment.isActive) {
                            matchFragment.isActive = true
                            val fragmentMatchBinding2 = matchFragment.binding!!
                            fragmentMatchBinding2.root.postDelayed(CountTextRunnable(matchFragment, receiveCount), 600L)
                        }
                    }
                }
                return
            }
            5 -> {
                val detailFragment = target as MineDetailFragment
                val user = value as User?
                detailFragment.user = UserProfile.convert(user)
                if (detailFragment.user == null) {
                    detailFragment.showLoadFailed()
                } else {
                    detailFragment.bindUserProfile()
                    detailFragment.loadRemoteData()
                }
                return
            }
            6 -> {
                val editFragment = target as UserProfileEditFragment
                val text = value as String?
                if (!TextUtils.isEmpty(text)) {
                    val userProfileEditBinding = editFragment.binding
                    if (userProfileEditBinding != null) {
                        val userItemView = userProfileEditBinding.userItemThird
                        if (userItemView != null) {
                            userItemView.setRightText(text)
                        }
                    }
                    editFragment.updateSaveButtonState()
                }
                return
            }
            7 -> {
                val searchActivity = target as SearchActivity
                // A null emission throws here, because the cast is to a non-null Boolean.
                val loading = value as Boolean
                if (loading) {
                    searchActivity.showLoadingDialog(true)
                } else {
                    searchActivity.dismissLoadingDialog()
                }
                return
            }
            8 -> {
                val flowFragment = target as StoryFlowFragment
                // Every emission replaces the whole feed list. The value must not be null, because
                // the !! runs after the old items have already been cleared.
                val storyResponse = value as List<Any>?
                val adapter = flowFragment.mAdapter
                (adapter.items as MutableList<Any>).clear()
                (adapter.items as MutableList<Any>).addAll(storyResponse!!)
                adapter.notifyDataSetChanged()
                val binding13 = flowFragment.binding
                if (binding13 != null) {
                    val refreshlayout6 = binding13.refreshLayout
                    if (refreshlayout6 != null) {
                        refreshlayout6.finishRefresh()
                    }
                }
                val binding14 = flowFragment.binding
                if (binding14 != null) {
                    val refreshlayout7 = binding14.refreshLayout
                    if (refreshlayout7 != null) {
                        refreshlayout7.finishLoadmore()
                    }
                }
                val binding15 = flowFragment.binding
                if (binding15 != null) {
                    val rootView = binding15.root
                    if (rootView != null) {
                        // A task is posted one second after the list refresh, while the list
                        // container is hidden straight away.
                        rootView.postDelayed(n_2(flowFragment, 11), 1000L)
                    }
                }
                val binding16 = flowFragment.binding
                var listContainer: View? = null
                if (binding16 != null) {
                    listContainer = binding16.listContainer
                }
                if (listContainer != null) {
                    listContainer.visibility = View.GONE
                }
                return
            }
            else -> {
                val storyFragment = target as PostStoryFragment
                // The cast is to a non-null PostMediaState, so a null emission throws before
                // loading is hidden.
                val mediaState = value as PostMediaState
                // A media state that is not uploaded only shows its caption as a long toast before
                // loading is hidden.
                if (!mediaState.uploaded) {
                    Toast.makeText(storyFragment.requireActivity(), mediaState.caption, Toast.LENGTH_LONG).show()
                } else {
                    val uri = mediaState.imageUri
                    if (uri != null) {
                        // With cancelled set, the uri is taken as the video: the photo grid
                        // becomes invisible, the side layout shows and the cover loads from the
                        // uri through Glide.
                        if (mediaState.cancelled) {
                            storyFragment.updateMediaButtons()
                            storyFragment.videoUri = uri
                            storyFragment.hasVideo = true
                            val postStoryBinding10 = storyFragment.binding
                            var photoGrid: View? = null
                            if (postStoryBinding10 != null) {
                                photoGrid = postStoryBinding10.messageList
                            }
                            if (photoGrid != null) {
                                photoGrid.setVisibility(View.INVISIBLE)
                            }
                            val postStoryBinding11 = storyFragment.binding
                            var videoLayout: View? = null
                            if (postStoryBinding11 != null) {
                                videoLayout = postStoryBinding11.sideLayout
                            }
                            if (videoLayout != null) {
                                videoLayout.setVisibility(View.VISIBLE)
                            }
                            val postStoryBinding12 = storyFragment.binding
                            if (postStoryBinding12 != null) {
                                val videoCover = postStoryBinding12.bannerImage
                                if (videoCover != null) {
                                    Glide.with(videoCover.getContext()).load(uri).apply(ImageLoader.requestOptions()).into(videoCover)
                                }
                            }
                        } else {
                            // Otherwise the uri is appended to the grid as a photo entry and video
                            // mode is cleared.
                            val postStoryBinding13 = storyFragment.binding
                            var photoGrid: View? = null
                            if (postStoryBinding13 != null) {
                                photoGrid = postStoryBinding13.messageList
                            }
                            if (photoGrid != null) {
                                photoGrid.setVisibility(View.VISIBLE)
                            }
                            val postStoryBinding14 = storyFragment.binding
                            var videoLayout: View? = null
                            if (postStoryBinding14 != null) {
                                videoLayout = postStoryBinding14.sideLayout
                            }
                            if (videoLayout != null) {
                                videoLayout.setVisibility(View.GONE)
                            }
                            val adapter = storyFragment.adapter
                            adapter.items.add(PostModel(uri, false))
                            storyFragment.hasVideo = false
                            storyFragment.updateMediaButtons()
                            adapter.notifyDataSetChanged()
                        }
                        // Runs again after either branch has changed hasVideo and the list, so the
                        // buttons reflect the final state.
                        storyFragment.updateMediaButtons()
                    }
                }
                // Loading is hidden on every path that gets past the cast, including a null image
                // uri.
                storyFragment.hideLoading()
                return
            }
        }
    }
}
