/*
 * Handles each verify outcome by first removing the order from storage, whether it passed, failed
 * or carries the error sentinel. Only real responses are reported. Status 1 with payStatus
 * "TXN_SUCCESS" applies the account info and counts as success, and any other status counts as
 * failed.
 */
package app.payment

import analytics.EventReporter
import android.os.Bundle
import android.text.TextUtils
import app.SessionManager
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class VerifySuccessHandler(private val bundle: Bundle, private val paymentManager: PaymentOrderManager) : (VCProto.PaymentVerifyResponse) -> VCProto.PaymentVerifyResponse {
    override fun invoke(p1: VCProto.PaymentVerifyResponse): VCProto.PaymentVerifyResponse {
        val oid = bundle.getString("orderId")
        val pref = paymentManager.orderPrefs!!
        synchronized(paymentManager) {
            if (oid != null) {
                pref.edit().remove(oid).apply()
            }
        }
        // Sentinel responses come from VerifyErrorHandler, which has already reported them, so
        // reporting them here would count them twice.
        if (p1.status != Int.MIN_VALUE) {
            val status: String
            if (p1.status == 1 && TextUtils.equals(p1.payStatus, "TXN_SUCCESS")) {
                SessionManager.getInstance().applyAccountInfo(p1.accountInfo)
                status = "success"
            } else {
                status = "failed"
            }
            EventReporter.reportOtherPaymentPurchaseVerify(status, null, bundle, null)
        }
        return p1
    }
}
