package show

import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import androidx.lifecycle.ViewModelProvider
import app.callbacks.DispatchObserver
import app.databinding.WindowsPanelBinding
import analytics.EventReporter
import app.payment2.ClickRouter
import reporting.PageReporter
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper
import base.BaseBindingFragment
import y1.b_2

class ShowFragment : BaseBindingFragment<WindowsPanelBinding>() {
    private var source: String? = null
    private lateinit var viewModel: ShowViewModel
    private var startTime = 0L
    private var accumulated = 0L
    private var wakeLock: PowerManager.WakeLock? = null
    val disposables = b_2()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.fragment_show

    override fun getRoot(): String = "show"

    override fun initView() {
        UIHelper.fixStatusBar(binding?.statusBar)

        // A missing key gives an empty string; with no arguments at all, source stays null.
        source = arguments?.getString("source", "")
        viewModel = ViewModelProvider(this).get(ShowViewModel::class.java)

        viewModel.anchorsLiveData.observe(this, DispatchObserver(this, 8))

        binding?.refreshButton?.setOnClickListener(com.google.android.material.textfield.c_2(this, 26))
        binding?.windowsView?.setListener(ShowWindowsListener(this))
        binding?.actionButton?.setOnClickListener(
            ClickRouter(this, 15)
        )
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // Stamped on becoming visible and reported as stay time once hidden.
            startTime = System.currentTimeMillis()
        } else {
            PageReporter.reportStayTime(
                hashCode().toString(),
                startTime,
                "live"
            )
        }
    }

    /**
     * Covers becoming visible while started; onStart covers starting while already visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Before the fragment is attached nothing happens here; onStart does the same work
            // later.
            if (isAdded) {
                val params = EventReporter.createBaseParams()
                params.put("source", source)
                EventReporter.reportEvent("event_live_page", params)
                updateWakeLock(true)
                // Reuses the refresh button's click handler to reload anchors.
                binding?.refreshButton?.performClick()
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
            binding?.refreshButton?.performClick()
        }
    }

    override fun onStop() {
        // Stopping mirrors becoming hidden: players reset, counter cleared, wake lock released.
        binding?.windowsView?.resetAll()
        accumulated = 0L
        updateWakeLock(false)
        super.onStop()
    }

    override fun onDestroy() {
        binding?.windowsView?.release()
        binding?.container?.removeAllViews()
        // Pending fetches are disposed so their results don't arrive after destruction.
        disposables.b()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Safe to repeat: after a release the field is null and release is skipped.
        updateWakeLock(false)
        super.onDestroyView()
    }

    /**
     * Failures, including a null context failing the cast, are printed and swallowed.
     */
    private fun updateWakeLock(acquire: Boolean) {
        try {
            if (acquire) {
                val powerManager = context?.getSystemService("power") as PowerManager
                // Any earlier lock is released first, so repeated acquires never stack.
                wakeLock?.release()
                // Bright screen lock that also turns the screen on
                val flags = 10 or 536870912
                wakeLock = powerManager.newWakeLock(flags, "ShowFragment:")
                // The one-hour timeout (3600000 ms) ends the lock even if no release call comes.
                wakeLock?.acquire(3600000L)
            } else {
                wakeLock?.release()
                wakeLock = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
