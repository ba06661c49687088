/*
 * Shows a paged, pull-to-refresh list of anchor cards, filtered by a row of language tabs built
 * from the default tab config. initView wires the adapters, the refresh layout, the scroll
 * listener and a local broadcast receiver, then starts the first load. Picking a tab, resuming
 * after ten seconds or pulling down all reach refreshAnchors, which resets pageToken and offset
 * before requestAnchors asks ApiHelper for 20 items. Results go to ChatResultViewModel through
 * ChatResultCallback, and its LiveData is observed here. status, selectedLanguage and rootName are
 * kept in step for the page-show events.
 */
package discover.ui

import android.animation.ValueAnimator
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anchor.Refreshable
import app.billing.ViewClickHandler
import app.databinding.ShowListBinding
import app.home.tabs.TabConfigLoader
import app.home.tabs.TabItem
import app.language.list.LanguageItemListener
import app.language.list.LanguageTabAdapter
import app.model.pair.StringPair
import app.payment2.DispatchClickListener
import app.chat.clicks.OnePictureAdapter
import anchors.AnchorItem
import anchors.EmptyItem
import analytics.EventReporter
import base.BaseBindingFragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.discovery.DiscoveryLocalReceiver
import com.rendanex.video.live.chat.module.discovery.ui.LottieRefreshFooter
import com.rendanex.video.live.chat.module.discovery.ui.LottieRefreshHeader
import com.rendanex.video.live.chat.ui.widgets.ActionCallback
import com.rendanex.video.live.chat.ui.widgets.BottomEdgeDecoration
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import prefs.PreferenceStore
import dialog.SwitchingObserver
import liveresult.ChatResultCallback
import liveresult.ChatResultViewModel
import stats.StayTimeReporter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.math.abs

class DiscoveryFragment : BaseBindingFragment<ShowListBinding>(), ActionCallback, ProfileBinding, LanguageItemListener, Refreshable {

    /**
     * Cursor passed with each page request; refreshAnchors clears it so paging starts over.
     */
    @Volatile
    var pageToken: String? = null
    lateinit var adapter: MultiTypeAdapter
    var status = "normal"
    lateinit var anchorViewModel: ChatResultViewModel

    lateinit var layoutManager: LinearLayoutManager
    /**
     * Cleared when a request finds no network, which stops the scroll listener from asking for
     * more pages.
     */
    var loadMoreEnabled = true
    lateinit var languages: ArrayList<StringPair>
    var selectedLanguage: String? = null
    @JvmField var pageName: String? = null
    var rootName: String? = null
    var recommendations: ArrayList<Any>? = null
    /**
     * Item offset sent with each request. 0 marks the first page, and the scroll listener won't
     * load more while it is 0 or -1.
     */
    @Volatile
    var offset = 0
    var localReceiver: DiscoveryLocalReceiver? = null
    /**
     * Set at construction, so a resume within 10 seconds of creation does not refresh again.
     */
    var lastRefreshTime = System.currentTimeMillis()
    var visibleStartTime: Long = 0
    lateinit var languageAdapter: LanguageTabAdapter
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read once when the fragment is constructed; initView shows or hides matchEntry by it.
     */
    val entryEnabled: Boolean = PreferenceStore.getInstance().getBoolean("enable_show_entry")

    override fun initView() {
        rootName = "discover"
        pageName = "discover"
        adapter = MultiTypeAdapter()
        adapter.register(AnchorItem::class.java, OnePictureAdapter(requireContext(), this))

        // Tab config is loaded on first use; reportPageShow makes the same check.
        if (TabConfigLoader.defaultTabs == null) {
            TabConfigLoader.loadTabConfig()
        }
        languages = ArrayList()
        val tabs = ArrayList<TabItem>()
        val defaultTabs = TabConfigLoader.defaultTabs
        if (defaultTabs != null) {
            tabs.addAll(defaultTabs)
        }
        var i = 0
        // The loop covers every default tab, so each one with a key and title becomes a language
        // entry. With zero tabs the list stays empty.
        val size = tabs.size
        while (i < size) {
            if (tabs[i].key != null && tabs[i].title != null) {
                val item = StringPair(tabs[i].key!!, tabs[i].title!!)
                // Only the tab at index 0 starts checked, so if that tab lacks a key or title, no
                // entry starts checked.
                if (i == 0) {
                    item.checked = true
                }
                languages.add(item)
            }
            i++
        }

        if (context != null) {
            languageAdapter = LanguageTabAdapter(requireContext(), languages, this)
        }

        anchorViewModel = ViewModelProvider(this).get(ChatResultViewModel::class.java)
        anchorViewModel.resultLiveData.observe(this, SwitchingObserver(this, 1))

        binding?.contentLayout?.setVisibility(View.VISIBLE)
        if (binding != null) {
            val refreshLayout = binding!!.refreshLayout
            if (getContext() != null) {
                refreshLayout.setRefreshHeader(
                    LottieRefreshHeader(requireContext()).apply {
                        setPadding(0, DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(8))
                    }
                )
                refreshLayout.setRefreshFooter(LottieRefreshFooter(requireContext(), this))
            }
            refreshLayout.setFooterHeight(30f)
            // Pull-down restarts from page one, while load-more continues from the current offset
            // and pageToken. Auto load-more is off, so further pages come from the footer or the
            // scroll listener.
            refreshLayout.setOnRefreshListener { refreshAnchors() }
            refreshLayout.setEnableAutoLoadmore(false)
            refreshLayout.setOnLoadmoreListener { requestAnchors(false) }
        }

        binding?.statusView?.setOnRetryClickListener(retryListener)
        if (DimensionUtils.isRtl()) {
            binding?.overlayFrame?.setBackgroundResource(R.drawable.shape_gray_rtl_start_6)
        }

        val secondListView = binding?.secondListView
        if (secondListView != null) {
            secondListView.layoutManager = LinearLayoutManager(getContext())
            secondListView.adapter = languageAdapter
        }

        if (entryEnabled) {
            binding?.matchEntry?.setVisibility(View.VISIBLE)
            binding?.matchEntry?.setOnClickListener(ViewClickHandler(this, 11))
        } else {
            binding?.matchEntry?.setVisibility(View.GONE)
        }

        binding?.showListHandler?.cardLayout?.setOnClickListener(com.facebook.login.f_2(this, 8))
        binding?.divider?.setOnClickListener(com.google.android.material.textfield.c_2(this, 10))

        layoutManager = LinearLayoutManager(getContext())
        val listView = binding?.listView
        if (listView != null) {
            listView.layoutManager = layoutManager
            val spacing = DimensionUtils.dpToPx(8)
            listView.addItemDecoration(BottomEdgeDecoration(spacing))
            listView.addOnScrollListener(scrollListener)
            listView.adapter = adapter
            // The first load runs only after the list has its layout manager and adapter, and only
            // when binding has a listView.
            refreshData(true)
        }

        val filter = IntentFilter()
        filter.addAction("com.rendanex.video.live.chat.ACTION_REFRESH_DISCOVERY")
        localReceiver = DiscoveryLocalReceiver(this)
        // The receiver is unregistered in onDestroyView through the same activity; with no
        // activity, nothing is registered.
        activity?.let { LocalBroadcastManager.getInstance(it).registerReceiver(localReceiver!!, filter) }
    }

    /**
     * With refresh true the request goes out at once. Otherwise autoRefresh lets the layout show
     * its header and fire the refresh listener, which calls refreshAnchors. When autoRefresh
     * returns false or binding is null, refreshAnchors is called directly so a request still goes
     * out.
     */
    fun refreshData(refresh: Boolean) {
        if (refresh) {
            refreshAnchors()
        } else {
            val isRefreshing = binding?.refreshLayout?.autoRefresh() ?: false
            if (!isRefreshing) {
                refreshAnchors()
            }
        }
    }

    /**
     * Visible time runs from the last show to the next hide and is reported under this instance's
     * hash code.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            visibleStartTime = System.currentTimeMillis()
        } else {
            StayTimeReporter.reportStayTime(hashCode().toString(), visibleStartTime, "card")
        }
    }

    override fun onItemClicked(position: Int) {
        // position indexes languages, the same list given to languageAdapter, so it must be in
        // range.
        val selectedItem = languages[position]
        if (selectedItem is StringPair) {
            selectedItem.checked = true
            var i = 0
            while (i < languages.size) {
                val item = languages[i]
                if (item is StringPair && item != selectedItem) {
                    item.checked = false
                }
                i++
            }

            languageAdapter.notifyDataSetChanged()
            // value is what the request and events use as the language, while key is what the
            // header shows.
            val key = selectedItem.value
            selectedLanguage = key
            // The event carries the status from before this switch; status becomes switch_language
            // just below.
            val discover = status
            val event = EventReporter.createBaseParams()
            event.put("discover_anguage", key)
            event.put("discover_status", discover)
            EventReporter.reportEvent("event_discover_videochat_show", event)
            rootName = "discover_$selectedLanguage"
            binding?.showListHandler?.nameText?.setText(selectedItem.key)
            status = "switch_language"
            binding?.statusView?.showSwitchLanguageLoadingView()
            // Any running refresh or load-more is ended before refreshData(false) starts a refresh
            // for the new language, and the list then jumps back to the top.
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadmore()
            refreshData(false)
            binding?.listView?.scrollToPosition(0)
            playTranslateAnimation()
        }
    }

    /**
     * Slides overlayFrame from its current translationX back to 0 over 200 ms, for example from
     * 120 to 0, with each frame applied by AnimatorUpdateHandler type 0. The divider is hidden at
     * once, not when the slide ends.
     */
    fun playTranslateAnimation() {
        if (binding == null) return
        val animator = ValueAnimator.ofFloat(binding!!.overlayFrame.getTranslationX(), 0.0f)
        animator.setDuration(200L)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.addUpdateListener(AnimatorUpdateHandler(this, 0))
        animator.start()
        binding!!.divider.setVisibility(View.GONE)
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_discovery
    override fun getPageName(): String? = pageName
    override fun getRoot(): String? = rootName

    override fun reportPageShow() {
        // With no language chosen yet, the first default tab's key is used, so the event carries a
        // language even before any tab click.
        if (TextUtils.isEmpty(selectedLanguage)) {
            if (TabConfigLoader.defaultTabs == null) {
                TabConfigLoader.loadTabConfig()
            }
            val defaultTabs = TabConfigLoader.defaultTabs
            if (defaultTabs != null && defaultTabs.isNotEmpty()) {
                selectedLanguage = defaultTabs[0].key
            }
        }
        androidx.activity.e_2.f("language_page", selectedLanguage, "event_discover_videochat_show")
        val key = selectedLanguage
        val discover = status
        val event = EventReporter.createBaseParams()
        event.put("discover_anguage", key)
        event.put("discover_status", discover)
        EventReporter.reportEvent("event_discover_videochat_show", event)
    }

    fun requestAnchors(refresh: Boolean) {
        if (!DimensionUtils.isNetworkAvailable(MiApp.getInstance())) {
            loadMoreEnabled = false
            showNoNetworkState()
            return
        }
        // Offset, language and token are read once, so the request uses a consistent snapshot even
        // though offset and pageToken are volatile.
        val targetOffset = offset
        val items = adapter.items
        // True when nothing is shown yet or offset is 0. For example, offset 40 with 20 items
        // shown gives false.
        val startFirstPage = items == null || items.isEmpty() || targetOffset == 0
        val viewModel = anchorViewModel
        val language = selectedLanguage
        val token = pageToken
        viewModel.pageIndex = targetOffset
        viewModel.hasMore = startFirstPage
        viewModel.isLoading = refresh
        // Any pending request is disposed before the new one is stored, so only the newest reply
        // reaches ChatResultCallback.
        viewModel.pendingRequest?.dispose()
        viewModel.pendingRequest = ApiHelper.requestAnchorListHot(
            language, token, targetOffset, 20, refresh, ChatResultCallback(viewModel)
        )
    }

    fun showRecommendEmptyState() {
        // Offline, the no-network view replaces the empty view and load-more is switched off.
        if (!DimensionUtils.isNetworkAvailable(MiApp.getInstance())) {
            loadMoreEnabled = false
            showNoNetworkState()
            return
        }
        status = "no_anchor"
        // The recommendation view is used only for a specific language other than all (in any
        // case) with a non-empty recommendations list; a null list also counts as empty through
        // the != false test.
        if (selectedLanguage.isNullOrEmpty() || selectedLanguage.equals("all", false) || (recommendations?.isEmpty() != false)) {
            binding?.statusView?.showNoRecommendEmptyView()
            return
        }
        binding?.statusView?.showEmpty()
        val recyclerView = binding?.statusView?.emptyView?.findViewById<RecyclerView>(R.id.recycler_view)
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(BottomEdgeDecoration(DimensionUtils.dpToPx(8)))
            // EmptyItem heads the list, followed by the recommendations, all shown by a
            // DiscoverAdapter.
            val list = ArrayList<Any>()
            list.add(EmptyItem())
            list.addAll(recommendations!!)
            val emptyAdapter = DiscoverAdapter(requireContext(), list, this)
            recyclerView.adapter = emptyAdapter
        }
    }

    fun showNoNetworkState() {
        status = "no_network"
        binding?.statusView?.showNoNetwork()
    }

    override fun onResume() {
        super.onResume()
        val now = System.currentTimeMillis()
        if (binding?.divider?.getVisibility() == View.VISIBLE) {
            playTranslateAnimation()
        }
        // abs also covers a clock set backwards. For example, a resume 4 s after the last refresh
        // does nothing, while one 12 s after refreshes and restarts the 10 s window.
        if (abs(now - lastRefreshTime) >= 10000) {
            refreshData(false)
            lastRefreshTime = now
        }
    }

    override fun refresh() {
    }

    /** The discover tab was selected: its page show is reported. */
    override fun onAction() {
        reportPageShow()
    }

    /**
     * Without network it shows the offline state and keeps the old cursor. Otherwise it restarts
     * paging from offset 0 with no token.
     */
    fun refreshAnchors() {
        if (!DimensionUtils.isNetworkAvailable(MiApp.getInstance())) {
            showNoNetworkState()
            return
        }
        pageToken = null
        offset = 0
        requestAnchors(true)
    }

    override fun onDestroyView() {
        // Any exception, including the one from localReceiver!! when it is null, is swallowed so
        // super.onDestroyView still runs.
        try {
            activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(localReceiver!!) }
        } catch (e: Exception) {
            // Ignore
        }
        super.onDestroyView()
    }

    /**
     * Property initializers run during construction, so this listener and scrollListener exist
     * before initView attaches them.
     */
    val retryListener: DispatchClickListener = DispatchClickListener(this, 6)

    companion object {
        const val defaultIndex = 0
    }

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Glide requests pause while the list moves and resume once it settles, provided the
            // context's activity is valid.
            if (!UIHelper.isValidActivity(context)) return
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val currentContext = context!!
                Glide.with(currentContext).resumeRequests()
            } else {
                val currentContext = context!!
                Glide.with(currentContext).pauseRequests()
            }
            // Load-more is checked only at rest, only when it is enabled, and only when the footer
            // is not already loading.
            if (!loadMoreEnabled || binding?.refreshLayout?.isLoading()!! || newState != RecyclerView.SCROLL_STATE_IDLE) return
            // Load the next page once the last item is fully visible
            val lastView = binding?.listView?.let { listView ->
                listView.getChildAt(listView.childCount - 1)
            }
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            var isLastItem = false
            if (lastView != null && binding?.listView != null) {
                // The last child counts as fully shown when the space from its top to the list's
                // bottom covers its measured height. For example, bottom 1000, top 800 and height
                // 180 give 200 >= 180.
                val isComplete = (binding!!.listView!!.bottom - lastView.top >= lastView.measuredHeight)
                // That child must also be the position the layout manager reports as last visible,
                // or isLastItem stays false.
                if (lastVisibleItemPosition == binding!!.listView!!.getChildLayoutPosition(lastView)) {
                    isLastItem = isComplete
                }
            }
            if (isLastItem && offset != 0 && offset != -1) {
                requestAnchors(false)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }
}
