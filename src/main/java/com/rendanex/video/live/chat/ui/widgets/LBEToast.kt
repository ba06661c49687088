/*
 * Builds centred toasts whose content is the data-bound toast layout with a title, either as a
 * platform Toast or as a floating overlay window. makeToastFromResource resolves a string and
 * passes it to makeToast. ToastWindow shows the same layout through BaseFloatWindow and hides
 * itself after a delay in milliseconds, posted on the looper of the thread that created it.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import app.databinding.TitleTextBinding3

import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R

object LBEToast {

    @JvmStatic
    fun makeToastFromResource(context: Context, resId: Int, duration: Int): Toast {
        val message = context.getString(resId)
        return makeToast(context, duration, message)
    }

    @JvmStatic
    fun makeToast(context: Context, duration: Int, message: String): Toast {
        val view = LayoutInflater.from(context).inflate(R.layout.toast, null)
        // bind throws at !! if the toast layout is not a data-binding layout.
        var binding= DataBindingUtil.bind<TitleTextBinding3>(view)!!
        binding.setTitle(message)

        val toast = Toast(context)
        toast.setView(binding.getRoot())
        toast.setGravity(Gravity.CENTER, 0, 0)
        // This duration goes straight to Toast, unlike ToastWindow, which treats its duration as
        // milliseconds.
        toast.setDuration(duration)
        return toast
    }

    class ToastWindow(context: Context, private val message: String, private val duration: Int) : BaseFloatWindow(context) {
        private val delayRunnable: Runnable
        private val handler: Handler?
        var toastBinding: TitleTextBinding3? = null

        init {
            // The handler belongs to the creating thread's looper. On a thread without a looper it
            // is null, and the window never hides on its own.
            this.handler = if (Looper.myLooper() != null) Handler(Looper.myLooper()!!) else null
            this.delayRunnable = Runnable {
                hide()
            }
        }

        override fun hide() {
            if (handler != null) {
                // Cancels any pending auto-hide so an explicit hide does not run the hide again
                // later.
                handler!!.removeCallbacks(delayRunnable)
            }
            super.hide()
        }

        override fun onCreateLayoutParams(): WindowManager.LayoutParams {
            // On Android O and newer the window uses the application-overlay type; older versions
            // use TYPE_SYSTEM_ERROR. FLAG_NOT_TOUCHABLE lets touches pass through to whatever is
            // underneath.
            val params = WindowManager.LayoutParams(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    else WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT)
            params.gravity = Gravity.CENTER
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            return params
        }

        override fun onCreateView(inflater: LayoutInflater): View {
            // Inflates with the application instance as context instead of the inflater passed in.
            toastBinding = DataBindingUtil.bind(LayoutInflater.from(MiApp.getInstance())
                    .inflate(R.layout.toast, null))
            toastBinding!!.setTitle(message)
            return toastBinding!!.getRoot()
        }

        @Synchronized
        override fun show() {
            // The delayed hide is reset on every show. For example, with a duration of 2000,
            // showing at 0 and again at 1500 hides the window at 3500.
            super.show()
            if (toastBinding != null) {
                toastBinding!!.setTitle(message)
            }
            if (handler != null) {
                handler!!.removeCallbacks(delayRunnable)
            }
            if (handler != null) {
                handler!!.postDelayed(delayRunnable, duration.toLong())
            }
            setEnableBackEvent(true)
        }

        companion object
    }
}
