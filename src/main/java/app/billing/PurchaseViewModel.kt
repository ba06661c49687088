/*
 * Runs an in-app purchase through PaymentManager and reports the outcome as LiveData. A screen
 * calls startPurchase first: it builds tracking data from its arguments, creates the manager with
 * this view model as its callback, pauses channels and sets the loading flag. After that, buy
 * starts a payment for a sku, at most once per second. The verdict comes back through
 * onVerifyResult as PurchaseResult code 1 or 2, and a cancel produces no result. release, or a
 * subclass calling releaseResources, drops the manager, so buy does nothing until startPurchase
 * runs again.
 */
package app.billing

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.Purchase
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import payment.PaymentCallback
import payment.PaymentManager
import payment.PaymentManager.Params
import tracking.TrackingBundle
import tracking.TrackingBundle.TrackingParams
import kotlin.math.abs

abstract class PurchaseViewModel : ViewModel(), PaymentCallback{
    val verifyResult: MutableLiveData<PurchaseResult> = MutableLiveData()
    val skuList: MutableLiveData<List<Any>> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    private var purchaseFlow: PaymentManager? = null

    /**
     * Time in milliseconds of the last accepted buy; 0 lets the first click pass.
     */
    private var lastPurchaseTime: Long = 0
    /**
     * Minimum gap in milliseconds between two accepted buy calls.
     */
    private val replayIntervalTime = 1000

    override fun onVerifyResult(result: VCProto.IABVerifyResponse?, isCancel: Boolean,  payInfo: VCProto.IabSku?, purchase: Purchase?) {
        // A cancelled flow leaves verifyResult untouched, so observers see no new value.
        if (isCancel) {
            return
        }
        // Code 1 needs both a status of 1 and a non-null purchase; status 1 with a null purchase
        // still gives 2. LiveData's value setter has to run on the main thread.
        verifyResult.value = if (result != null && result.status == 1 && purchase != null) {
            PurchaseResult(1, payInfo)
        } else {
            PurchaseResult(2, payInfo)
        }
    }

    open fun release() {
        releaseResources()
    }

    fun startPurchase(activity: Activity,
                      source: String?,
                      root: String?,
                      fragmentManager: FragmentManager,
                      showLoading: Boolean,
                      storyId: String? = null,
                      step: String? = null,
                      targetJid: String? = null,
                      sid: String? = null,
                      sourceType: String? = null ) {
        val trackingParams = TrackingParams()
        trackingParams.source = source
        trackingParams.targetJid = targetJid
        trackingParams.root = root
        trackingParams.sourceType = sourceType
        trackingParams.sid = sid
        trackingParams.storyId = storyId
        trackingParams.step = step
        trackingParams.activityName = activity::class.java.simpleName
        val trackingBundle = TrackingBundle(trackingParams);

        val pmParams = Params()
        pmParams.context = activity
        pmParams.paymentCallback = this
        pmParams.fragmentManager = fragmentManager
        pmParams.extras = trackingBundle
        // Each call builds a new manager and stores it as the one buy and release use.
        purchaseFlow = PaymentManager(pmParams)
        purchaseFlow?.pauseChannels()
        loadingState.value = showLoading
    }

    //禁止恶意快速点击
    fun buy(item: SkuItem) {
        val currentTime: Long = System.currentTimeMillis()
        // The abs check also lets a click through if the clock moved back by a second or more.
        // Example: last buy at 5000 and now 5600 gives a gap of 600, so the click is dropped; at
        // 6000 it passes.
        if (abs(currentTime - lastPurchaseTime) >= replayIntervalTime) {
            lastPurchaseTime = currentTime
            // With no manager, the click still updates the timestamp but starts nothing.
            purchaseFlow?.startPayment(item)
        }
    }

    protected fun releaseResources() {
        purchaseFlow?.release()
        purchaseFlow = null
    }
}
