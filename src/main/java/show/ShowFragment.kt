/*
 * Hosts the anchor video windows page. It observes anchor cards from ShowViewModel, keeps the
 * screen awake while visible, and reports page views and stay time. Becoming visible, through
 * setUserVisibleHint or onStart, reports an event, takes the wake lock and simulates a tap on
 * actionsLayout. Hiding or stopping resets the windows and drops the lock. Fetches started by
 * refresh and ShowWindowsListener go into disposables, which onDestroy disposes after releasing
 * the windows view.
 */
package show

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import androidx.lifecycle.ViewModelProvider
import app.callbacks.DispatchObserver
import app.databinding.WindowsPanelBinding
import analytics.EventReporter
import app.payment2.ClickRouter
import stats.StayTimeReporter
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper
import base.BaseBindingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import handlers.FruitsErrorConsumer

class ShowFragment : BaseBindingFragment<WindowsPanelBinding>() {
    private var source: String? = null
    private lateinit var viewModel: ShowViewModel
    /**
     * Set each time the page becomes visible and reported as the start of the stay once it is
     * hidden.
     */
    private var startTime = 0L
    private var accumulated = 0L
    private var wakeLock: PowerManager.WakeLock? = null
    val disposables = CompositeDisposable()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.fragment_show

    override fun getRoot(): String = "show"

    override fun initView() {
        UIHelper.fixStatusBar(binding?.footerLayout)

        // Empty when the argument is missing. Stays null when the fragment has no arguments at
        // all.
        source = arguments?.getString("source", "")
        viewModel = ViewModelProvider(this).get(ShowViewModel::class.java)

        viewModel.anchorsLiveData.observe(this, DispatchObserver(this, 8))

        binding?.actionsLayout?.setOnClickListener(com.google.android.material.textfield.c_2(this, 26))
        binding?.windowsView?.setListener(ShowWindowsListener(this))
        binding?.closeIcon?.setOnClickListener(
            ClickRouter(this, 15)
        )
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            startTime = System.currentTimeMillis()
        } else {
            StayTimeReporter.reportStayTime(
                hashCode().toString(),
                startTime,
                "live"
            )
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // setUserVisibleHint can arrive before the fragment is attached. For that case onStart
            // repeats the same work once userVisibleHint is true.
            if (isAdded) {
                val params = EventReporter.createBaseParams()
                params.put("source", source)
                EventReporter.reportEvent("event_live_page", params)
                updateWakeLock(true)
                // Fires the click listener set in initView as if the user had tapped.
                binding?.actionsLayout?.performClick()
            }
        } else {
            binding?.windowsView?.resetAll()
            accumulated = 0L
            updateWakeLock(false)
        }
    }

    override fun onStart() {
        super.onStart()
        if (userVisibleHint) {
            val params = EventReporter.createBaseParams()
            params.put("source", source)
            EventReporter.reportEvent("event_live_page", params)
            updateWakeLock(true)
            binding?.actionsLayout?.performClick()
        }
    }

    override fun onStop() {
        binding?.windowsView?.resetAll()
        accumulated = 0L
        updateWakeLock(false)
        super.onStop()
    }

    override fun onDestroy() {
        binding?.windowsView?.release()
        binding?.contentLayout?.removeAllViews()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        updateWakeLock(false)
        super.onDestroyView()
    }

    private fun updateWakeLock(acquire: Boolean) {
        try {
            if (acquire) {
                // With a null context the cast throws. The catch below then skips acquiring the
                // lock.
                val powerManager = context?.getSystemService(Context.POWER_SERVICE) as PowerManager
                // Releasing any earlier lock first keeps at most one held when visibility is
                // reported twice, for example by both setUserVisibleHint and onStart.
                wakeLock?.release()
                // Bright screen lock that keeps the screen on a little after release
                val flags = PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE
                wakeLock = powerManager.newWakeLock(flags, "ShowFragment:")
                // A timeout of 3,600,000 ms, one hour, lets the lock lapse even if no hide event
                // arrives.
                wakeLock?.acquire(3600000L)
            } else {
                wakeLock?.release()
                // Nulling the field makes the repeated calls from onStop, onDestroyView and
                // setUserVisibleHint do nothing after the first.
                wakeLock = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The refresh button: the windows reset and four new anchors are fetched for them. */
    fun refresh() {
        binding?.windowsView?.refresh()
        // The result replaces the LiveData value, which reaches the observer registered in
        // initView.
        disposables.add(AnchorImageLoader.fetchFruits(COUNT, "click",
            Consumer { viewModel.anchorsLiveData.value = it }, FruitsErrorConsumer(3)))
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val COUNT = 4
    }
}
