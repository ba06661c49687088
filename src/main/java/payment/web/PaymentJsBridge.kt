package payment.web

import android.webkit.JavascriptInterface

/**
 * 提供 Web 侧回调的 JavaScript 对象。
 *
 * 以 `callback` 为名挂载到 WebView 后，
 * H5 端可通过 `callback.finishPayment()` 等方法将支付相关通知发送回 App。
 *
 * - [finishPayment]：支付流程结束
 * - [handlePaymentResult]：有支付结果返回时触发
 *
 * @param fragment [PaymentFragment] 宿主 Fragment，用于拿到 [PaymentListener]
 */
class PaymentJsBridge(private val fragment: PaymentFragment) {

    /**
     * JS 端调用 `callback.finishPayment()` 时触发。
     * 通知 App 本次支付流程结束。
     */
    @JavascriptInterface
    fun finishPayment() {
        // Calls arrive from page script. After onDetach the listener is null and the notification
        // is dropped.
        fragment.listener?.onPaymentFinished()
    }

    /**
     * JS 端调用 `callback.handlePaymentResult(success)` 时触发。
     * 不区分返回支付是成功还是失败，参数不被使用。
     */
    @JavascriptInterface
    fun handlePaymentResult(success: Boolean) {
        // success is ignored, so both outcomes reach onPaymentResult.
        fragment.listener?.onPaymentResult()
    }
}
