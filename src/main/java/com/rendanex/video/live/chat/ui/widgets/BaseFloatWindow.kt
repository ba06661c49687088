/*
 * Shows a view as its own window through the system WindowManager; subclasses supply the view and
 * its layout params. The constructor reads the screen size into clamp bounds and builds the view
 * once. show() adds the view, marks the window as showing and registers a receiver for
 * system-dialog-close broadcasts. hide() unregisters that receiver and removes the view, either at
 * once or after a hide animator ends. Writes to x and y are clamped and sent to the window manager
 * only while the view is attached, and the back, home and recent-apps keys can each be enabled to
 * call a hook and then hide().
 */
package com.rendanex.video.live.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.Property
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.EscapeProguard
import com.rendanex.video.live.chat.utility.UIHelper

/**
 * 基础悬浮窗
 */
abstract class BaseFloatWindow(val context: Context) : View.OnKeyListener , EscapeProguard{
    /**
     * Opt-in flags set by the setEnable* methods; while a flag is false, its key or broadcast is
     * ignored.
     */
    private var enableHomeEvent: Boolean = false
    private var enableRecentEvent: Boolean = false
    private var enableBackEvent: Boolean = false

    /**
     * True from a successful show() until the next hide(); both methods return early if already in
     * the state they would set, so repeated calls do nothing.
     */
    var isShowing = false
        private set
    private val windowManager: WindowManager
    /**
     * Created by onCreateLayoutParams() on the first show and kept afterwards, so the last
     * position survives a hide and show.
     */
    var layoutParams: WindowManager.LayoutParams? = null
        private set
    private var listener: FloatWindowDismissListener? = null
    var addRootView: View? = null
        private set
    /**
     * Clamp bounds for the x and y written into layoutParams; initValue() resets them to the
     * screen size in pixels.
     */
    var minX : Int = 0
    var minY : Int = 0
    var maxX : Int = 0
    var maxY : Int = 0
    var displayMetrics : DisplayMetrics = context.resources.displayMetrics

    /**
     * initValue() runs before ensureView(), and onCreateView() is called from this base
     * constructor, before any subclass property initializers have run.
     */
    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        initValue()
        ensureView()
    }

    /**
     * Inflates at most once, with the inflater themed by R.style.AppTheme on top of the given
     * context.
     */
    private fun ensureView() {
        if (addRootView == null) {
            addRootView = onCreateView(LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme)))
        }
    }

    /**
     * Removes the root view only when the hide animation ends, then detaches itself so the same
     * animator does not remove the view again.
     */
    private class HideAnimatorListener(private val animator: Animator, private val window: BaseFloatWindow) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animator.removeListener(this)
            window.removeView(window.addRootView)
        }
    }

    abstract fun onCreateView(inflater: LayoutInflater): View?

    abstract fun onCreateLayoutParams(): WindowManager.LayoutParams?

    fun onWindowDismiss(window: BaseFloatWindow) {}

    fun createWindowHideAnimator(): Animator? {
        return null
    }

    fun createWindowShowAnimator(): Animator? {
        return null
    }

    fun removeView(view: View?) {
        windowManager.removeView(view)
    }

    fun addView(view: View?, params: WindowManager.LayoutParams?) {
        windowManager.addView(view, params)
    }

    /**
     * Ignored while the window is hidden.
     */
    fun updatePosition(x: Float, y: Float) {
        if (isShowing) {
            this.x = x
            this.y = y
        }
    }

    /**
     * Example: on a 1080x1920 screen this gives minX 0, maxX 1080, minY 0, maxY 1920.
     */
    fun initValue(){
        minX = 0
        minY = 0
        maxX = displayMetrics.widthPixels
        maxY = displayMetrics.heightPixels
    }

    /**
     * For MATCH_PARENT or WRAP_CONTENT, returns the view's laid-out width, which is 0 before
     * layout; otherwise returns the fixed width from the params.
     */
    val width: Int
        get() {
            if (layoutParams == null) {
                return 0
            }
            return if (layoutParams!!.width == WindowManager.LayoutParams.MATCH_PARENT || layoutParams!!.width == WindowManager.LayoutParams.WRAP_CONTENT) addRootView?.width ?: 0 else layoutParams!!.width
        }

    val height: Int
        get() {
            if (layoutParams == null) {
                return 0
            }
            return if (layoutParams!!.height == WindowManager.LayoutParams.MATCH_PARENT || layoutParams!!.height == WindowManager.LayoutParams.WRAP_CONTENT) addRootView?.height ?: 0 else layoutParams!!.height
        }

    /**
     * Requires layoutParams, which exist only after the first show().
     */
    var x: Float
        get() {
            return layoutParams!!.x.toFloat()
        }
        set(value) {
            // Example: with maxX 1080, a value of 1500.7 truncates to 1500 and then clamps to
            // 1080, and -20 clamps to minX 0.
            layoutParams!!.x = Math.min(Math.max(value.toInt(), minX), maxX)
            updateLayoutParams(layoutParams)
        }

    var y: Float
        get() {
            return layoutParams!!.y.toFloat()
        }
        set(value) {
            layoutParams!!.y = Math.min(Math.max(value.toInt(), minY), maxY)
            updateLayoutParams(layoutParams)
        }

    /**
     * Always stores the params, but only passes them to the window manager when the view has a
     * window token; a failed update is swallowed.
     */
    fun updateLayoutParams(layoutParams: WindowManager.LayoutParams?) {
        this.layoutParams = layoutParams
        if (layoutParams != null && addRootView != null && addRootView!!.windowToken != null) {
            try {
                windowManager.updateViewLayout(addRootView, this.layoutParams)
            } catch (ignored: Exception) {
            }

        }
    }

    fun onHomePressed() {}

    fun onRecentPressed() {}

    fun onBackPressed() {}

    fun setFloatWindowDismissListener(listener: FloatWindowDismissListener) {
    }

    private var homeListenerReceiver: BroadcastReceiver? = null

    /**
     * Synchronized so concurrent callers cannot add the view twice.
     */
    @Synchronized
    open fun show() {
        if (isShowing) return
        try {
            ensureView()
            if (layoutParams == null) {
                layoutParams = onCreateLayoutParams()
            }
            val root = addRootView
            // Hands the start of the show animation to UIHelper, tied to the root view's pre-draw,
            // before the view is added.
            UIHelper.onViewPreDrawCallback(root) { startShowAnimation(this@BaseFloatWindow) }
            addView(root, layoutParams)
            // Set only after addView returns; if adding throws, the catch leaves isShowing false.
            isShowing = true

            // This broadcast carries a "reason" extra, and that string is how home-key and
            // recent-apps presses are told apart.
            val mHomeIntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            // The receiver is reused if it still exists, but hide() clears it, so each show after
            // a hide builds a new one.
            if (homeListenerReceiver == null) {
                homeListenerReceiver = object : BroadcastReceiver() {
                    private val reasonKey = "reason"
                    private val recentAppsReason = "recentapps"
                    private val homeReason = "homekey"

                    override fun onReceive(context: Context, intent: Intent) {
                        if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                            val reason = intent.getStringExtra(reasonKey)
                            if (homeReason == reason) {
                                if (enableHomeEvent) {
                                    onHomePressed()
                                    hide()
                                }
                            } else if (recentAppsReason == reason) {
                                if (enableRecentEvent) {
                                    onRecentPressed()
                                    hide()
                                }
                            }
                        }
                    }
                }
            }
            // Registered on every show and unregistered in hide(), so there is one registration
            // for each showing period.
            context.registerReceiver(homeListenerReceiver, mHomeIntentFilter)
            // Back presses reach onKey only after setEnableBackEvent(true) has made the view
            // focusable.
            root!!.setOnKeyListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
            isShowing = false
        }
    }

    /**
     * Clears isShowing first, so a second call returns early, and unregisters the receiver before
     * the view is removed.
     */
    open fun hide() {
        if (!isShowing) return
        try {
            isShowing = false
            val receiver = homeListenerReceiver
            if (receiver != null) {
                context.unregisterReceiver(receiver)
                homeListenerReceiver = null
            }
            // With a hide animator, the view stays attached until the animation ends; without one,
            // it is removed at once.
            val hideAnimator = createWindowHideAnimator()
            if (hideAnimator != null) {
                hideAnimator.addListener(HideAnimatorListener(hideAnimator, this))
                hideAnimator.start()
            } else {
                removeView(addRootView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even when removal throws.
            onWindowDismiss(this)
        }
    }

    /**
     * Acts only on the back key's ACTION_UP, so the down event is not consumed; returns true only
     * when back handling is enabled and has run.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                if (enableBackEvent) {
                    onBackPressed()
                    hide()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Enabling makes the root view focusable and requests focus so key events reach onKey;
     * disabling also removes the key listener. Returns this for chaining.
     */
    fun setEnableBackEvent(enableBackEvent: Boolean): BaseFloatWindow {
        this.enableBackEvent = enableBackEvent
        addRootView!!.isFocusable = enableBackEvent
        addRootView!!.isFocusableInTouchMode = enableBackEvent
        addRootView!!.setOnKeyListener(if (enableBackEvent) this else null)
        if (enableBackEvent) {
            addRootView!!.requestFocus()
        }
        return this
    }

    fun setEnableHomeEvent(enableHomeEvent: Boolean): BaseFloatWindow {
        this.enableHomeEvent = enableHomeEvent
        return this
    }

    fun setEnableRecentEvent(enableRecentEvent: Boolean): BaseFloatWindow {
        this.enableRecentEvent = enableRecentEvent
        return this
    }

    /**
     * Example: x 100, y 200, width 300 and height 150 give Rect(100, 200, 400, 350).
     */
    val bounds: Rect
        get() {
            val x = x.toInt()
            val y = y.toInt()
            return Rect(x, y, x + width, y + height)
        }

    interface FloatWindowDismissListener

    companion object {
        /**
         * Exposes x and y as android.util.Property values that read and write through the clamping
         * accessors.
         */
        private val xProperty = object : Property<BaseFloatWindow, Float>(Float::class.java, "x") {
            override fun get(`object`: BaseFloatWindow): Float {
                return `object`.x
            }
            override fun set(`object`: BaseFloatWindow, value: Float) {
                `object`.x = value
            }
        }

        private val yProperty = object : Property<BaseFloatWindow, Float>(Float::class.java, "y") {
            override fun get(`object`: BaseFloatWindow): Float {
                return `object`.y
            }

            override fun set(`object`: BaseFloatWindow, value: Float) {
                `object`.y = value
            }
        }

        /**
         * Does nothing when createWindowShowAnimator() returns null.
         */
        private fun startShowAnimation(window: BaseFloatWindow) {
            val showAnimator = window.createWindowShowAnimator()
            showAnimator?.start()
        }
    }
}
