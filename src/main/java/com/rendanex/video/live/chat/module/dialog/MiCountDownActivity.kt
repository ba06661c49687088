/*
 * Shows a countdown offer screen for a first-recharge SKU. In init it registers for payment
 * broadcasts and countdown ticks. It starts loading SKUs through a FirstRechargeSkuSection view
 * model, keeps the first SKU for the buy tap, and closes when verification reports 1, when a
 * payment broadcast arrives, or when the countdown reaches zero. Entry and exit animations start
 * from and return to the countdown's stored screen position. CountDownLauncher opens the screen
 * and passes a weak result receiver that can show a one-time create-account tip on RESULT_OK.
 * onDestroy undoes every registration made in init and stops the shared countdown.
 */
package com.rendanex.video.live.chat.module.dialog

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.EventReporter
import app.SessionManager
import app.billing.FirstRechargeSkuSection
import app.listener.ChatClickListener
import com.rendanex.video.live.chat.BuildConfig
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.QuadTextBaseBinding
import app.databinding.UserProfileBinding
import java.lang.ref.WeakReference
import listener.ClickDispatcher
import app.payment2.DispatchClickListener
import prefs.PreferenceStore
import timer.CountdownTimer

/**
 * Of the CountDownListener callbacks, only onTime acts; the others are empty.
 */
class MiCountDownActivity : MiVideoChatActivity<UserProfileBinding>(), CountdownTimer.CountDownListener {

    override fun getLayoutResId(): Int = R.layout.dialog_count_down

    /**
     * This field is kept so the purchase tap and the release in onDestroy reach the same instance
     * the observers were attached to.
     */
    private var viewModel: FirstRechargeSkuSection? = null

    /**
     * It holds the first entry of the latest SKU list. While it is null, the info tap does
     * nothing.
     */
    @JvmField var skuItem: SkuItem? = null

    // 首充弹框坐标
    private var screenX = ZERO_VALUE

    /**
     * Computed as the timer's y minus half of (screen height − screen width). For example, height
     * 2000, width 1000 and y 900 give 900 − 500 = 400.
     */
    private var screenYOffset = ZERO_VALUE

    // 是否是自动出现退出
    @JvmField var autoClose = false

    @JvmField var pendingFinish = false

    //页面来源
    @JvmField var source: String? = null

    var resultReceiver: ResultReceiver? = null

    /**
     * Set on the first back press and never reset, so later presses cannot start a second exit.
     */
    private var isDismissing = false


    object CountDownLauncher {

        fun launch(activity: Activity, auto: Boolean, root: String?) {
            val intent = Intent(activity, MiCountDownActivity::class.java)
            // The receiver holds the caller only through a WeakReference, so a result that arrives
            // after the caller is gone shows nothing.
            val res = WeakResultReceive(Handler(), activity)
            intent.putExtra(
                "resultReceiver",
                res
            )
            intent.putExtra("auto", auto)
            // launch always sends this fixed source value whatever the caller is. root is passed
            // through as given and may be null.
            intent.putExtra(
                "source",
                "limited_time_offer"
            )
            intent.putExtra("root", root)
            activity.startActivity(intent)
            // Only auto launches get the fade pair. Manual launches get their entry effect from
            // animateVisibility(false) in init.
            if (auto) {
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    // 监听广播
    private val multiPaymentRechargeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            CountdownTimer.instance.finish()
            finish()
        }
    }

    /**
     * This object is put into the launch intent as a Parcelable. onReceiveResult acts only for
     * RESULT_OK while the referenced activity is still valid.
     */
    open class WeakResultReceive(handler: Handler, activity: Activity) : ResultReceiver(handler) {
        private val activityRef: WeakReference<Activity> = WeakReference(activity)

        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            var activity = activityRef.get()
            if (UIHelper.isValidActivity(activity) && resultCode == Activity.RESULT_OK) {
                activityRef.get()!!.let {
                    val userInfo = SessionManager.getInstance().userInfo
                    // The tip appears at most once: only when the user's role equals 3 and the
                    // preference flag is unset. The flag is written before the dialog is built, so
                    // later results skip it even if the dialog never shows.
                    if (userInfo?.role == 3
                        && !PreferenceStore.get()
                            .getBoolean("is_show_first_rush_dialog")
                    ) {
                        PreferenceStore.get().putBoolean("is_show_first_rush_dialog", true)
                        val dataBinding: QuadTextBaseBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(it), R.layout.dialog_tip_create_account, null, false
                        )
                        val builder = AlertDialog.Builder(it)
                        builder.setView(dataBinding.root)
                        val dialog = builder.create()
                        // A transparent window background means only the inflated layout's own
                        // drawing shows.
                        dialog.window!!.apply {
                            setBackgroundDrawableResource(android.R.color.transparent)
                        }
                        // Back presses and outside taps do not close this dialog.
                        dialog.setCancelable(false)
                        dataBinding.ageText.setOnClickListener(
                            DispatchClickListener(
                                dialog,
                                2
                            )
                        )
                        dataBinding.countryText.setOnClickListener(
                            ChatClickListener(
                                2,
                                it,
                                dialog
                            )
                        )
                        dialog.show()
                    }
                }
            }
        }
    }


    override fun init() {
        // The receiver and the timer listener are registered first so broadcasts and ticks reach
        // this screen. onDestroy removes both.
        BillingBroadcastUtil.instance.registerPaymentReceiver(multiPaymentRechargeReceiver)
        CountdownTimer.instance.register(this)

        // source is read before startPurchase, which receives it.
        source = intent.getStringExtra("source")

        viewModel = ViewModelProvider(this).get(FirstRechargeSkuSection::class.java).apply {
            startPurchase(this@MiCountDownActivity, source, root, supportFragmentManager, false, null, null, null, null, null)
            skuList.observe(this@MiCountDownActivity, Observer { skuList ->
                skuList ?: return@Observer

                // Only the first SKU is kept. An empty list sets skuItem to null, while a null
                // list returns early and keeps the previous value.
                val firstOrder = skuList.firstOrNull() as SkuItem?
                this@MiCountDownActivity.skuItem = firstOrder
            })

            verifyResult.observe(this@MiCountDownActivity,
                Observer { purchaseStatus ->
                    when (purchaseStatus.result) {
                        1 -> {
                            finish()
                        }
                    }
                })
        }

        binding!!.avatarView.setOnClickListener(ClickDispatcher(this, 8))

        binding!!.infoLayout.setOnClickListener {
            // Buys the first-recharge SKU the list delivered.
            skuItem?.let { viewModel?.buy(it) }
        }

        val timerHolder = CountdownTimer.instance
        // The first screen to open with no stored position writes the default position into the
        // shared timer, so later screens reuse that same point.
        if (timerHolder.position == null) {
            timerHolder.position = CountdownTimer.defaultPosition()
        }
        val point = timerHolder.position!!
        screenX = point.x
        screenYOffset = point.y - (UIHelper.getScreenHeight() - UIHelper.getScreenWidth(this)) / 2
        resultReceiver = intent.getParcelableExtra("resultReceiver")
        // autoClose is false when the extra is missing.
        autoClose = intent.getBooleanExtra("auto", false)

        // Auto launches skip this animation because launch has already applied a fade.
        if (!autoClose) {
            //进入此页面 动画
            animateVisibility(false)
        }
    }

    override fun onBackPressed() {
        // avatarView fades over 300 ms. An auto screen closes at once with no transition;
        // otherwise the reverse animation runs and finishes the screen when it ends.
        if (!isDismissing) {
            isDismissing = true
            binding!!.avatarView.animate().alpha(0f).setDuration(300).start()
            if (autoClose) {
                finish()
                overridePendingTransition(0, 0)
            } else {
                animateVisibility(true)
            }
        }
    }

    /**
     * hidden 是否要隐藏起来
     */
    private fun animateVisibility(hidden: Boolean) {
        // hidden=true runs from 1 to 0 (exit) and false runs from 0 to 1 (entry). The same pair
        // drives alpha and both scale axes, which scale around the view's top-left corner.
        val startAlpha = if (hidden) 1f else 0f
        val endAlpha = if (hidden) 0f else 1f
        val alphaAnimation = AlphaAnimation(startAlpha, endAlpha)
        val scaleAnimation = ScaleAnimation(
            startAlpha,
            endAlpha,
            startAlpha,
            endAlpha
        )
        // Entry starts offset by (screenX, screenYOffset) and slides to 0; exit slides the other
        // way. Together with the scale, the panel grows out of and shrinks back toward the timer
        // position.
        val translateAnimation = TranslateAnimation(
            if (hidden) 0f else screenX.toFloat(),
            if (hidden) screenX.toFloat() else 0f,
            if (hidden) 0f else screenYOffset.toFloat(),
            if (hidden) screenYOffset.toFloat() else 0f
        )
        // true makes all three animations share one interpolator. fillAfter keeps the final state,
        // so the hidden panel does not flash back before finish takes effect.
        val translateAnimationSet = AnimationSet(true)
        translateAnimationSet.run {
            addAnimation(alphaAnimation)
            addAnimation(scaleAnimation)
            addAnimation(translateAnimation)
            fillAfter = true
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    if (hidden) {
                        finish()  // 第一次进入不需要finish 只有用户主动操作之后 才finish
                        // Passing 0 and 0 suppresses the system close transition, since the set
                        // has already animated the exit.
                        overridePendingTransition(0, 0)
                    }
                }

                override fun onAnimationStart(animation: Animation) {
                }

            })
        }
        binding!!.rootLayout.startAnimation(translateAnimationSet)
    }

    /**
     * A value of zero closes the screen. Otherwise minutes and seconds are shown, so 125 s becomes
     * 02:05. Past 99 minutes the fields switch to hours and minutes: 6000 s gives 100 min, which
     * becomes 01:40.
     */
    override fun onTime(seconds: Int) {
        if (seconds == ZERO_VALUE) {
            finish()
        } else {
            var minute: Int = seconds / 60
            var second: Int = seconds % 60
            if (minute > 99) {
                //大于99   转成小时
                second = minute % 60
                minute /= 60
            }
            // Values below 10 get a leading 0. Values of 100 or more print all their digits.
            val minuteStr: String = (if (minute < 10) StringBuilder().append(0) else StringBuilder()).append(minute).toString()
            val secondStr: String = (if (second < 10) StringBuilder().append(0) else StringBuilder()).append(second).toString()

            binding!!.likeText.text = minuteStr
            binding!!.signText.text = secondStr
        }
    }

    override fun onDestroy() {
        // The order is: report the close, release the view model, and remove the timer listener
        // and the receiver. The shared countdown is stopped only after super.onDestroy.
        EventReporter.reportEventByName("event_billing_page_close")
        viewModel?.release()
        CountdownTimer.instance.listeners.remove(this)
        BillingBroadcastUtil.instance.unregisterPaymentReceiver(multiPaymentRechargeReceiver)
        super.onDestroy()
        CountdownTimer.instance.stop()
    }

    companion object {
        /**
         * This constant is used as the initial position offset and as the value that ends the
         * countdown in onTime.
         */
        const val ZERO_VALUE = 0
    }

    /**
     * Start, stop, discount and move events are ignored. Because the position offsets are read
     * only once in init, a later onMove does not change the exit animation.
     */
    override fun onStartTime(seconds: Int) {
    }

    override fun onStopTime(isFinish: Boolean) {
    }

    override fun updateDiscount(discount: Int) {
    }

    override fun onMove(x: Int, y: Int) {
    }
}
