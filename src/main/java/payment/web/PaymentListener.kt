package payment.web

/**
 * 支付 WebView 交互回调 — 用于接收 JS 端发来的支付通知。
 */
interface PaymentListener {

    /**
     * WebView JS 端调用 `callback.finishPayment()` 后触发，
     * 表示 H5 支付流程已结束。
     */
    fun onPaymentFinished()

    /**
     * 有支付结果返回时触发。不区分成功或者失败。
     */
    fun onPaymentResult()
}
