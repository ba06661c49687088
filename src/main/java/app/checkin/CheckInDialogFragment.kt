/*
 * Shows the daily check-in rewards as a grid dialog and starts the check-in request when the user
 * taps to collect. onCreateView reads the reward array and source from the fragment arguments. It
 * turns each reward into a grid item and records the current day's reward for analytics. It
 * enables titleText only when some reward has status 1. Both the grid items and the view's own
 * click handler apply a 2-second tap debounce and a network check before
 * CheckInViewModel.requestCheckIn runs. The view model's successLiveData is observed for the
 * result.
 */
package app.checkin

import android.animation.AnimatorInflater
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.CommentListBinding
import app.videocall.BaseDialogFragment
import analytics.EventReporter
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.camera.CameraObserver
import com.rendanex.video.live.chat.ui.widgets.GridSpacingDecoration
import com.rendanex.video.live.chat.ui.widgets.LBEToast
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.drakeet.multitype.MultiTypeAdapter

class CheckInDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var binding: CommentListBinding? = null

    private val adapter by lazy { MultiTypeAdapter() }
    private val viewModel by lazy {
        ViewModelProvider(this).get(CheckInViewModel::class.java)
    }

    /**
     * Grid rows in reward order: CheckInItem for each day except index 6, which becomes
     * CheckInItem2.
     */
    private val items = ArrayList<Any>()
    /**
     * Every reward from the arguments, kept so the enable state of titleText can be decided after
     * the items are built.
     */
    private val rewards = ArrayList<VCProto.DailyCheckInReward>()
    /**
     * 1 is reported as "coins" and any other value as "rose".
     */
    @JvmField
    var rewardType = 1
    @JvmField
    var rewardNum = 0
    /**
     * Defaults to "home_page" when the arguments carry no source.
     */
    private var source: String = "home_page"
    /**
     * Only "collectable" or "collected" is ever assigned, from reward status 1 or 2.
     */
    private var state: String = "collectable"
    /**
     * One-based day of the last reward whose status is 1 or 2, used only in analytics events.
     */
    @JvmField
    var rewardDay = 1

    /**
     * elapsedRealtime of the most recent tap, shared by onCheckInClick and onClick so that both
     * paths share one debounce window.
     */
    private var lastClickTime = 0L

    /**
     * Grid item callback. Every tap, including a rejected one, moves lastClickTime forward. Taps
     * at 0 s, 1.5 s and 3 s are therefore all ignored after the first, because each gap is under
     * 2000 ms.
     */
    private val onCheckInClick: (Int, Int) -> Unit  = { _, _ -> if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
        lastClickTime = SystemClock.elapsedRealtime();
    } else {
        lastClickTime = SystemClock.elapsedRealtime()
        if (canCheckIn()) {
            val rewardType = if (rewardType == 1) "coins" else "rose"
            EventReporter.reportCheckInClick(rewardNum, rewardDay, source, state, rewardType)
            // Redraws the grid before the request starts. The request itself runs asynchronously
            // in the view model.
            adapter.notifyDataSetChanged()
            viewModel.requestCheckIn()
        }
    } }

    /**
     * Exposed to Java callers so they can close the dialog without a state-loss exception after
     * onSaveInstanceState.
     */
    @JvmField
    val onDismiss: () -> Unit = { dismissAllowingStateLoss() }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
            R.id.tv_check_in -> {
                // Uses the same debounce as onCheckInClick, so a grid tap and a view tap within 2
                // seconds count as one.
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                    lastClickTime = SystemClock.elapsedRealtime();
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()

                if (canCheckIn()) {
                    val rewardType = if (rewardType == 1) "coins" else "rose"
                    EventReporter.reportCheckInClick(rewardNum, rewardDay, source, state, rewardType)
                    viewModel.requestCheckIn()
                }
            }
        }
    }

    /**
     * Returns false, shows a toast and closes the dialog when the device reports no network. A
     * null context (fragment detached) skips the check and returns true.
     */
    fun canCheckIn(): Boolean {
        //对网络的判断
        val context = context
        if (context != null && !DimensionUtils.isNetworkAvailable(context)) {
            LBEToast.makeToastFromResource(context, R.string.check_in_failed, Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
            return false
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before inflation, because requestFeature fails once the window content is set.
        applyDialogWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_in, container, false)

        // prepare data
        val awardList = arguments?.getParcelableArray("awardList")
        // A missing or empty reward array closes the dialog. Setup still continues, with no items.
        if (awardList == null || awardList.isEmpty()) {
            dismissAllowingStateLoss()
        } else {
            source = arguments?.getString("source")
                    ?: "home_page"
            // Non-reward elements are skipped, so an item's position stays tied to its array index
            // rather than to a count of rewards.
            awardList.forEachIndexed { index, dailyCheckInReward ->
                if (dailyCheckInReward is VCProto.DailyCheckInReward) {
                    rewards.add(dailyCheckInReward)

                    // Index 6 is the seventh day. CheckInSpanSizeLookup gives that adapter
                    // position two columns.
                    if (index != 6) {
                        items.add(CheckInItem(dailyCheckInReward).apply { position = index + 1 })
                    } else {
                        items.add(CheckInItem2(dailyCheckInReward).apply { day = index + 1 })
                    }
                    // Later matches overwrite earlier ones. With statuses [2,2,1,0,...], the
                    // reported day is 3 and the state is "collectable".
                    if (dailyCheckInReward.status == 1
                            || dailyCheckInReward.status == 2) {
                        rewardDay = index + 1
                        rewardType = dailyCheckInReward.rewardType
                        rewardNum = dailyCheckInReward.rewardNum
                        state = when (dailyCheckInReward.status) {
                            1 -> "collectable"
                            2 -> "collected"
                            else -> "collectable"
                        }
                    }
                }
            }
            // Reports one show event per view creation, using the values found in the loop above.
            val rewardType = if (rewardType == 1) "coins" else "rose"
            val params = EventReporter.createBaseParams()
            params.put("source", source)
            params.put("state", state)
            params.put("reward_type", rewardType)
            params.put("reward_number", rewardNum)
            params.put("reward_day", rewardDay)
            EventReporter.reportEvent("event_check_in_show", params)
            awardList.toString()
        }

        // prepare layout
        adapter.register(CheckInItem::class.java, CheckInNormalAdapter(onCheckInClick))
        // Both item types share onCheckInClick, so both get the same debounce and network check.
        adapter.register(CheckInItem2::class.java, SpecialCheckInAdapter(onCheckInClick))

        binding?.backButton?.setOnClickListener(this)
        binding?.titleText?.setOnClickListener(this)

        // Starts disabled and half transparent. It is raised only if a collectable reward exists.
        binding?.titleText?.apply {
            stateListAnimator = null
            isEnabled = false
            elevation = 0f
            alpha = 0.5f
        }

        // Any reward with status 1 enables the button. A second match only reapplies the same
        // settings.
        for (i in rewards) {
            if (i.status == 1) {
                binding?.titleText?.apply {
                    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.widget_alpha_animator)
                    isEnabled = true
                    elevation = DimensionUtils.dpToPxFloat(context, 4f)
                    alpha = 1.0f
                }
            }
        }

        // setup margin
        binding?.listView?.apply {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            // Two percent of the screen width on each side. On a 1080 px screen that is 21 px,
            // since 21.6 is truncated.
            layoutParams.leftMargin = (DimensionUtils.screenWidth() * 0.02).toInt()
            layoutParams.rightMargin = (DimensionUtils.screenWidth() * 0.02).toInt()
            this.layoutParams = layoutParams

            // Four columns. With seven rewards, day 7 spans two columns and fills the second row
            // after days 5 and 6.
            val layoutManager = GridLayoutManager(this@CheckInDialogFragment.context, 4)
            this.layoutManager = layoutManager
            this.addItemDecoration(GridSpacingDecoration(4,
                    DimensionUtils.dpToPxInt(MiApp.getInstance(), 6),
                    DimensionUtils.dpToPxInt(MiApp.getInstance(), 5),
                    true))
            layoutManager.spanSizeLookup = CheckInSpanSizeLookup()
            this.adapter = this@CheckInDialogFragment.adapter

            // On tablets, the hint text is shifted 150 dp from the start.
            if (DimensionUtils.isTablet()) {
                (binding?.hintText?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginStart = DimensionUtils.dpToPx(150)
                    binding?.hintText?.layoutParams = this
                }
            }
        }

        // Items are assigned after both item types are registered, since the adapter needs a
        // binder for each item class.
        adapter.items = items

        // The observer is tied to this fragment's lifecycle, so it stops receiving when the
        // fragment is destroyed.
        viewModel.successLiveData.observe(this, CameraObserver(this, 3))

        return binding?.root
    }

    override fun applyDialogWindow() {
        dialog?.window?.apply {
            // A transparent background together with 80% dim, so that only the layout's own shapes
            // show over a darkened screen.
            setBackgroundDrawable(ColorDrawable(0))
            setDimAmount(0.8f)
            requestFeature(Window.FEATURE_NO_TITLE)
            setWindowAnimations(R.style.DialogWindowSlideInAnimation)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setGravity(Gravity.CENTER)
                setWindowAnimations(R.style.DialogWindowSlideInAnimation)
                try {
                    // Fills the screen with 16 dp horizontal padding. Any exception from the
                    // window calls is swallowed, leaving the default size.
                    decorView.setPadding(DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16), 0)
                    window?.attributes = attributes.apply {
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.MATCH_PARENT
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
