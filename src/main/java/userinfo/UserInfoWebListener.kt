package userinfo

import android.webkit.JavascriptInterface
import web.Releasable

/** The "userInfoInteractive" object the payer-information page's script reports its outcome to. */
class UserInfoWebListener(private var listener: PaymentPageListener?) : Releasable {

    @JavascriptInterface
    fun onPaymentStatus(success: Boolean, message: String?) {
        listener?.onPaymentStatus(success, message)
    }

    override fun release() {
        listener = null
    }
}
