/*
 * Shows the coin purchase dialog. The factory methods pack launch values into arguments, and
 * onViewCreated reads them back to pick a layout: the grid store (type 0), the video call cost
 * panel (type 1), or the plain titled panel for any other type. It then starts the purchase flow
 * on the view model and feeds its sku list into one shared MultiTypeAdapter. Item clicks go
 * through a busy flag before buying. The balance refreshes through the account listener, and a
 * payment-success broadcast closes the dialog. Listeners and media observers registered in
 * onAttach and onCreateView are undone in onDestroy and onDestroyView.
 */
package com.rendanex.video.live.chat.module.billing.ui.coinstore

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.ui.coinstore.widgets.CenteredImageSpan
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil
import com.rendanex.video.live.chat.module.home.EventDispatcher
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.utility.UIHelper
import com.rendanex.video.live.chat.utility.ExposureTracker
import com.rendanex.video.live.chat.utility.DimensionUtils

import app.databinding.ShowSupportBinding
import app.billing.CoinStoreCallback
import app.billing.PurchaseViewModel
import app.billing.RechargeClickListener
import app.billing.ViewClickHandler
import app.billing.DataObserver
import app.billing.ResultObserver
import app.billing.CoinStoreSpanSizeLookup
import app.billing.SkuAnimationEndListener
import app.click.FirstRechargeAdapter
import app.click.CoinStoreItemAdapter
import app.click.LiveCoinStoreItemAdapter
import app.click.RoundedOutlineProvider
import account.AccountBalance
import app.AccountInfoListener
import app.SessionManager
import app.videocall.BaseDialogFragment
import analytics.EventReporter
import tracking.PurchaseTrigger
import timer.CountdownTimer
import linker.SkuTypeLinker
import videomask.VideoMaskHelper

import com.drakeet.multitype.MultiTypeAdapter
import provider.RootProvider

import java.util.ArrayList

class CoinStoreFragment : BaseDialogFragment(),
    ItemClickCallback<SkuItem>,
    AccountInfoListener,
    EventDispatcher.Interceptor,
    CountdownTimer.CountDownListener {

    /**
     * The factory builds the view model, and viewModels scopes it to this fragment, so it survives
     * configuration changes but not the fragment.
     */
    val viewModel by viewModels<PurchaseViewModel> {
        CoinStoreViewModel.CoinStoreViewModelFactory
    }
    /**
     * Both the linear list and the grid use this one adapter, so setupItemTypes must register its
     * binders before the sku list arrives.
     */
    val adapter by lazy { MultiTypeAdapter() }
    lateinit var binding: ShowSupportBinding

    /**
     * Set at the start of a click and cleared here only on the view-less path, after buy; the
     * animated path hands the fragment to SkuAnimationEndListener instead. Volatile makes the
     * write visible to other threads.
     */
    @Volatile
    var itemClickBusy = false
    /**
     * Filled from arguments in onViewCreated; getRoot falls back to it.
     */
    private var source: String? = null
    /**
     * Nulled in onDestroy, so a payment broadcast arriving later reaches no callback.
     */
    var listener: CoinStoreCallback? = null

    /** The other names callers set the listener under. */
    var callback: CoinStoreCallback?
        get() = listener
        set(value) {
            listener = value
        }
    var coinStoreCallback: CoinStoreCallback?
        get() = listener
        set(value) {
            listener = value
        }
    var coinStoreListener: CoinStoreCallback?
        get() = listener
        set(value) {
            listener = value
        }
    /**
     * Starts at -1, which is neither store mode (0) nor the video call panel (1); it gets its real
     * value only in onViewCreated.
     */
    private var type = -1
    /**
     * Read only for the video call cost text.
     */
    private var price = 0

    companion object Launcher {
        const val DEFAULT_TYPE = 0
        const val CLASS_INIT = 0

        /**
         * Null strings are stored as null mappings; getArgument later turns them into empty
         * strings, because Bundle.getString with a default returns the default for null values.
         */
        fun newInstance(
            type: Int,
            price: Int,
            source: String?,
            storyId: String?,
            step: String?,
            targetJid: String?,
            sid: String?,
            sourceType: String?
        ): CoinStoreFragment {
            return CoinStoreFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    putString("story_id", storyId)
                    putString("step", step)
                    putString("target_jid", targetJid)
                    putString("sid", sid)
                    putString("source_type", sourceType)
                    putInt("price", price)
                    putInt("type", type)
                }
            }
        }

        fun newInstanceWithType(
            source: String?,
            storyId: String?,
            step: String?,
            targetJid: String?,
            sid: String?,
            sourceType: String?
        ): CoinStoreFragment {
            // With type -1 and price 0, the dialog opens as the titled panel with the coin store
            // title and notice, not the grid.
            return newInstance(-1, 0, source, storyId, step, targetJid, sid, sourceType)
        }

        fun newInstanceWithSource(source: String?, targetJid: String?): CoinStoreFragment {
            // DEFAULT_TYPE selects the two-column store grid.
            return newInstance(
                DEFAULT_TYPE,
                0,
                source,
                null,
                null,
                targetJid,
                null,
                null
            )
        }

        /**
         * Does nothing for contexts that are not a FragmentActivity. No type is stored, so getInt
         * falls back to -1 and the titled panel is shown.
         */
        fun launch(context: Context, source: String?, targetJid: String?) {
            if (context !is FragmentActivity) return

            val fragment = CoinStoreFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    putString("target_jid", targetJid)
                }
            }
            val fm = context.supportFragmentManager
            fragment.show(fm, "CoinStoreFragment")
        }
    }

    override fun updateDiscount(discount: Int) {}

    /** Asks for the account again, so the balance shown is the server's. */
    private fun refreshHeader() {
        SessionManager.instance.requestAccountInfo(null)
    }

    /**
     * Computed on each read, so it reports false until onViewCreated has read the type argument.
     */
    val isStoreMode: Boolean get() = type == DEFAULT_TYPE

    /**
     * Returns "" when there are no arguments, the key is absent, or its value is null. None of the
     * factories here write main_title or sub_title.
     */
    private fun getArgument(key: String): String {
        return arguments?.getString(key, "") ?: ""
    }

    // Binders for SkuItem rows: the store or live layout, plus the first recharge layout
    fun setupItemTypes() {
        adapter.register(SkuItem::class.java).to(
            if (!isStoreMode) {
                LiveCoinStoreItemAdapter(this)
            } else {
                CoinStoreItemAdapter(this)
            },
            FirstRechargeAdapter(this)
        ).withLinker(SkuTypeLinker(this, 5))
    }

    /**
     * The style is set here because it must be in place before the dialog is created. Both
     * registrations are undone in onDestroy.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(STYLE_NORMAL, R.style.custom_dialog_style)
        SessionManager.instance.addAccountListener(this)
        BillingBroadcastUtil.instance.registerPaymentReceiver(billingReceiver)
    }

    /**
     * Runs on every account change, including a null info, and just re-reads the cached balance.
     */
    override fun onChange(info: VCProto.AccountInfo?) {
        updateBalance()
    }

    fun updateBalance() {
        binding.emptyText.text = AccountBalance.instance.balance.toString()
    }

    /**
     * Only payment-success intents are handled; every other intent is ignored.
     * dismissAllowingStateLoss lets the dismiss happen even after the activity has saved its
     * state.
     */
    private val billingReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when {
                BillingBroadcastUtil.instance.isPaymentSuccess(intent) -> {
                    UIHelper.showToast(getString(R.string.purchase_success))
                    listener?.onLoadingChanged(true)
                    this@CoinStoreFragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onItemClick(item: SkuItem, view: View?) {
        if (itemClickBusy) return

        this.itemClickBusy = true
        // Without a view there is nothing to animate, so the item is bought at once, but only when
        // the host activity is still valid.
        if (view == null) {
            activity?.takeIf { UIHelper.isValidActivity(it) }?.let {
                viewModel.buy(item)
                itemClickBusy = false
            }
        } else {
            // A 100 ms press effect: the view shrinks to 95% and springs back, and the end
            // listener receives the item.
            val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.95f, 1.0f)
            val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.95f, 1.0f)
            val animatorSet = AnimatorSet().apply {
                duration = 100
                interpolator = LinearInterpolator()
                playTogether(scaleX, scaleY)
                addListener(SkuAnimationEndListener(this@CoinStoreFragment, item))
            }
            animatorSet.start()
        }
    }

    /**
     * Undoes onAttach and onViewCreated: the account listener, the listener field, the view model,
     * the payment receiver and the dispatcher interceptor. The receiver unregister is wrapped in a
     * try because unregistering can throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        SessionManager.instance.removeAccountListener(this)
        listener = null
        viewModel.release()
        try {
            BillingBroadcastUtil.instance.unregisterPaymentReceiver(billingReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventDispatcher.instance.interceptors.remove(this)
        // The fragment is also dropped from the shared countdown timer's listeners before that
        // timer is released.
        CountdownTimer.instance.listeners.remove(this)
        CountdownTimer.instance.release()
    }

    /**
     * While the dialog is not visible, the host activity window gets FLAG_SECURE; onStart clears
     * it again. The isInitialized check guards against a stop before the view was ever inflated.
     */
    override fun onStop() {
        super.onStop()
        if (UIHelper.isValidActivity(activity) && activity?.window != null) {
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        if (this::binding.isInitialized) {
            ExposureTracker.instance.unwatch(binding.supportView)
        }
    }

    /**
     * Mirrors onCreateView: both media observers are unregistered and nulled, then startTime and
     * history are reset. Each unregister has its own try, so a failure on the internal one does
     * not stop the external one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val tracker = exposureTracker
        ExposureTracker.prepare()
        val context = tracker.context
        val internalObserver = tracker.internalObserver
        if (internalObserver != null) {
            try {
                context.contentResolver.unregisterContentObserver(internalObserver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tracker.internalObserver = null
        }
        val externalObserver = tracker.externalObserver
        if (externalObserver != null) {
            try {
                context.contentResolver.unregisterContentObserver(externalObserver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tracker.externalObserver = null
        }
        tracker.startTime = 0L
        tracker.history.clear()
    }

    /**
     * Prefers the activity's root when the activity is valid and is a RootProvider. Otherwise it
     * uses source, so a plain activity with source "gift" yields "gift".
     */
    fun getRoot(): String? {
        return if (UIHelper.isValidActivity(activity)) {
            if (activity is RootProvider) {
                (activity as RootProvider).root
            } else {
                source
            }
        } else {
            source
        }
    }

    private val exposureTracker: ExposureTracker
        get() = ExposureTracker.instance

    /**
     * The account is requested again before inflating, so the balance set later in onViewCreated
     * can be refreshed by onChange.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        refreshHeader()
        binding = DataBindingUtil.inflate(inflater, R.layout.coin_store_layout, container, false)
        // Observe the internal and external image stores while the page is shown
        val tracker = exposureTracker
        ExposureTracker.prepare()
        // Stored in seconds: 12_345_678 ms becomes 12_345.
        tracker.startTime = System.currentTimeMillis() / 1000L
        val handler = tracker.handler
        val internalObserver =
            tracker.MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler)
        tracker.internalObserver = internalObserver
        val externalObserver =
            tracker.MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler)
        tracker.externalObserver = externalObserver
        val context = tracker.context
        // Passing true also reports changes to rows under the images URI, not just the URI itself.
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver
        )
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver
        )
        return binding.root
    }

    /**
     * While the dialog is visible, exposure watching of supportView starts and the dialog window
     * fills the screen, centered, with a slide animation. FLAG_SECURE is cleared on both the
     * dialog window and the activity window.
     */
    override fun onStart() {
        super.onStart()
        if (this::binding.isInitialized) {
            ExposureTracker.instance.watch(binding.supportView)
        }
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                window.setGravity(Gravity.CENTER)
                try {
                    window.setWindowAnimations(R.style.DialogWindowSlideInAnimation)
                    window.attributes = window.attributes.apply {
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.MATCH_PARENT
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (UIHelper.isValidActivity(activity) && activity?.window != null) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Without arguments or a valid activity, the dialog closes before any state is read.
        if (args == null || !UIHelper.isValidActivity(activity)) {
            dismissAllowingStateLoss()
            return
        }

        source = args.getString("source")
        type = args.getInt("type", -1)
        price = args.getInt("price", 0)
        // The dialog cannot be dismissed with back or an outside touch; it closes through code
        // such as the payment receiver.
        this.isCancelable = false
        binding.apply {
            textView.paint.flags = textView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            // Rounds the video view's corners to 16 dp by clipping it to the outline.
            val outlineProvider = RoundedOutlineProvider(DimensionUtils.dp(16))
            videoView.outlineProvider = outlineProvider
            videoView.clipToOutline = true
            textView.setOnClickListener(RechargeClickListener(0))

            val context = this@CoinStoreFragment.context

            supportHeader.root.isVisible = isStoreMode
            titleHeader.root.isVisible = !isStoreMode

            val isVideoCallPanel = type == 1

            if (isVideoCallPanel) {
                val coinDrawableRes = R.drawable.ic_coins_commen

                val msg = MiApp.app.getString(
                    R.string.video_call_cost, price.toString()
                )
                val spannable = SpannableString(msg)
                // The coin image replaces the character just before the price. If the price text
                // starts at index 7, the span covers index 6. If it starts at 0 or is missing
                // (-1), no icon is drawn.
                val imgIndex = msg.indexOf(price.toString())
                if (imgIndex > 0) {
                    context?.let {
                        try {
                            val drawable =
                                ResourcesCompat.getDrawable(it.resources, coinDrawableRes, it.theme)!!
                            // The icon is 18 dp square so it fits the text line height.
                            drawable.setBounds(0, 0, DimensionUtils.dp(18), DimensionUtils.dp(18))
                            spannable.setSpan(
                                CenteredImageSpan(drawable),
                                imgIndex - 1,
                                imgIndex,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
                titleHeader.descText.text = spannable

            } else if (!isStoreMode) {
                titleHeader.titleText.text = getString(R.string.coin_store)
                titleHeader.descText.text = getString(R.string.coin_notify)
            }

            updateBalance()

            setClickListener(ViewClickHandler(this@CoinStoreFragment, 0))

            // Panels use secondList with one item per row. The store uses listView with two
            // columns, whose span sizes come from CoinStoreSpanSizeLookup, and also shows the
            // footer and the video mask.
            if (!isStoreMode) {
                secondList.layoutManager = LinearLayoutManager(context)
                secondList.adapter = adapter
            } else {
                footerContainer.visibility = View.VISIBLE
                val layoutManager = GridLayoutManager(context, 2).apply {
                    spanSizeLookup = CoinStoreSpanSizeLookup(this@CoinStoreFragment)
                }
                listView.layoutManager = layoutManager
                listView.adapter = adapter
                VideoMaskHelper.setup(coverIcon, videoView, 0)
            }

            setupItemTypes()
            // Both titles must be non-empty before the header text is replaced.
            if (getArgument("main_title").isNotEmpty() && getArgument("sub_title").isNotEmpty()) {
                supportHeader.apply {
                    titleText.text = getArgument("main_title")
                    titleText.text = getArgument("sub_title")
                }
            }
        }

        // Missing source and root are passed as empty strings. Both observers are bound to the
        // view lifecycle, so they stop when the view is destroyed, not when the fragment is.
        activity?.also { act ->
            viewModel.startPurchase(
                act,
                source ?: "",
                getRoot() ?: "",
                childFragmentManager,
                false,
                getArgument("story_id"),
                getArgument("step"),
                getArgument("target_jid"),
                getArgument("sid"),
                getArgument("source_type")
            )
            viewModel.skuList.observe(viewLifecycleOwner, DataObserver(this, 0))
            viewModel.verifyResult.observe(viewLifecycleOwner, ResultObserver(0, act, this))
        }

        // Sends the page-show event with the same source and root that were given to
        // startPurchase.
        with(EventReporter.createBaseParams()) {
            put("source", source)
            put("root", getRoot())
            EventReporter.reportEvent("event_billing_page_show", this)
        }

        // Removed again in onDestroy. While registered, shouldIntercept answers true.
        EventDispatcher.instance.addInterceptor(this)
    }

    /**
     * If a visible fragment already holds this tag, the call is skipped, so repeated launches do
     * not stack dialogs.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fragment = manager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        super.show(manager, tag)
    }

    override fun shouldIntercept(): Boolean {
        return true
    }

    override fun onTime(time: Int) {

    }

    override fun onStartTime(time: Int) {

    }

    override fun onMove(old: Int, new: Int) {

    }

    /**
     * Drops first-recharge rows and moves items with discount -1 to the top. Given [A first, B -1,
     * C, D -1], B is added at 0, then C is appended, then D is added at 0, so the result is [D, B,
     * C]. Top items therefore end up in reverse order, and non-SkuItem rows keep their place. The
     * notify flag is not used.
     */
    override fun onStopTime(notify: Boolean) {
        val currentItems = adapter.items
        val newList = ArrayList<Any>()

        currentItems.forEach { item ->
            // 逻辑1：如果是首充，就不加
            val isFirstRecharge = item is SkuItem && item.skuPlacement == PurchaseTrigger.FIRST_RECHARGE
            if (isFirstRecharge) {
                return@forEach // 直接跳过，不加入新列表
            }

            // 逻辑2：如果是其他原本存在的商品
            if (item is SkuItem && item.discount == -1f) {
                // 特殊的商品，顶置到顶部
                newList.add(0, item)
            } else {
                // 普通商品，按原顺序保留
                newList.add(item)
            }
        }
        // The binders are registered again before the new list is set, and the whole list is then
        // redrawn.
        setupItemTypes()
        adapter.items = newList
        adapter.notifyDataSetChanged()
    }
}
