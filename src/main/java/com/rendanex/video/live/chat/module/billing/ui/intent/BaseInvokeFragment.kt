/*
 * Full-screen dialog base that shows one SKU's icon, amount and price before a payment proceeds.
 * Subclasses supply shouldDismiss and bindContent. onCreateView inflates the shared layout.
 * onViewCreated fills it from skuItem, as a subscription title or a coin count, then registers a
 * payment-result receiver that dismisses the dialog; onDestroy unregisters it. skuItem must be
 * assigned before the view is created.
 */
package com.rendanex.video.live.chat.module.billing.ui.intent

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.utility.ExposureTracker
import com.rendanex.video.live.chat.utility.UIHelper
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil
import app.payment.PaymentChannel
import app.databinding.BaseFragmentBinding
import app.videocall.BaseDialogFragment
import listener.ClickDispatcher
import tracking.PurchaseTrigger
import java.util.Locale

abstract class BaseInvokeFragment : BaseDialogFragment(), BackPressDialog.BackPressListener {
    /**
     * Dismisses on any payment broadcast, but only while the hosting activity is still valid.
     */
    private val multiPaymentRechargeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (UIHelper.isValidActivity(activity)) {
                dismissAllowingStateLoss()
            }
        }
    }
    var binding: BaseFragmentBinding? = null
    var skuItem: SkuItem? = null
    var paymentPresenter: PaymentChannel? = null
    var isSubscribe = false
    /**
     * A positive count shows "+N" with US digits (50 gives "+50"). Zero or negative hides the
     * label. Nothing happens before binding exists.
     */
    fun showRewardCoins(rewardCoins : Int){
        binding?.let {
            if (rewardCoins > 0) {
                it.rewardCoinText.text =
                    String.format(Locale.US, "+%d", rewardCoins)
                it.rewardCoinText.visibility = View.VISIBLE
            } else {
                it.rewardCoinText.visibility = View.GONE
            }
        }
    }
    /**
     * onViewCreated runs before this and returns early when shouldDismiss is true, so the dialog
     * is dismissed here without its content having been bound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (shouldDismiss()) {
            dismissAllowingStateLoss()
        }
    }

    abstract fun shouldDismiss() : Boolean
    override fun onBackPressed() {
        dismissAllowingStateLoss()
    }

    /**
     * The custom dialog reports back presses to onBackPressed through the listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BackPressDialog(requireContext())
        dialog.backPressListener = this
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        applyDialogWindow()
        // The dialog is not cancelable, so closing it goes through the explicit
        // dismissAllowingStateLoss calls.
        setCancelable(false)
        binding = DataBindingUtil.inflate(inflater, R.layout.pment_invoke_layout, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        BillingBroadcastUtil.instance.unregisterPaymentReceiver(multiPaymentRechargeReceiver)
    }

    override fun onStart() {
        super.onStart()
        // Exposure tracking of the support view is attached here and detached in onStop.
        ExposureTracker.instance.attach(binding?.supportView)
        val dialog = dialog
        if (null != dialog) {
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.DialogWindowSlideInAnimation)
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Clearing FLAG_SECURE allows screenshots and screen capture of this dialog.
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        ExposureTracker.instance.detach(binding?.supportView)
    }

    abstract fun bindContent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shouldDismiss()) {
            return
        }
        // A local copy lets the nullable property be smart-cast.
        val binding = binding
        if (binding != null) {
            UIHelper.fixStatusBar(binding.statusBarView)
            // skuItem must be set before the view is created. The coin branch and the price line
            // dereference it with !!.
            isSubscribe = skuItem != null && skuItem!!.skuPlacement === PurchaseTrigger.SUBSCRIBE
            val ivPrice = binding.ivIcon
            val tvPrice = binding.tvAmount
            if (isSubscribe) {
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                val sku = skuItem
                if (sku != null) {
                    val resources = resources
                    val title: String
                    // Lifetime plan: "vip_forever" or at least 1200 months, without coins
                    val isLifetime = TextUtils.equals(sku.productId, "vip_forever")
                            || sku.months >= 1200 || sku.rewardVipMonths >= 1200
                    // A lifetime SKU that also grants coins falls through to the duration title.
                    // For example, months 1200 gives "100 <year> VIP".
                    title = if (isLifetime && sku.counts == 0) {
                        resources.getString(R.string.lifetime)
                    } else {
                        val count: Int
                        val unitStringId: Int
                        // Months are checked before days. Examples: months 24 gives "2 <year>
                        // VIP"; months 0 with days 14 gives 2 weeks; days 10 gives 1 week through
                        // integer division; months 3 uses the plural month string; months 1 uses
                        // the singular.
                        if (sku.months >= 12) {
                            count = sku.months / 12
                            unitStringId = R.string.vip_year
                        } else if (sku.days > 0) {
                            count = sku.days / 7
                            unitStringId = R.string.week
                        } else {
                            unitStringId =
                                if (sku.months > 1) R.string.vip_months else R.string.month
                            count = sku.months
                        }
                        String.format(
                            Locale.US,
                            "%d %s VIP",
                            count,
                            resources.getString(unitStringId)
                        )
                    }
                    tvPrice.setText(title)
                } else {
                    tvPrice.text = null
                }
                ivPrice.setImageResource(R.drawable.ic_star)
            } else {
                // The coin layout uses larger text, the raw coin count, and a reward label from
                // the RewardCoins argument, which defaults to 0 and is then hidden.
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                ivPrice.setImageResource(R.drawable.ic_payment_vip)
                tvPrice.text = "" + skuItem!!.counts
                showRewardCoins(arguments?.getInt("RewardCoins") ?: 0)
            }
            val tvMoney = binding.coinPrice
            // The price is formatted through the placeholder string resource for both branches.
            tvMoney.text = tvMoney.resources.getString(
                R.string.price_placeholder,
                skuItem!!.price
            )
            // Subclass content is bound after the shared fields are set, and before the receiver
            // is registered.
            bindContent()
            binding.backView.setOnClickListener(ClickDispatcher(this, 1))
            // Registered only when the view is fully bound. The shouldDismiss path never reaches
            // this.
            BillingBroadcastUtil.instance.registerPaymentReceiver(multiPaymentRechargeReceiver)
        }
    }

    /**
     * Skips showing when a fragment with the same tag is already visible, so repeated calls don't
     * stack dialogs.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fragment = manager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        super.show(manager, tag)
    }
}
