/*
 * Carries payment results inside the app over LocalBroadcastManager and reports pay-confirm chat
 * messages as analytics events. sendPaymentResult wraps a bundle under "extra_bundle" in an intent
 * with the recharge-result action. registerPaymentReceiver subscribes a receiver to that same
 * action, and isPaymentSuccess reads "extra_result" back out of such an intent. Every broadcast
 * call uses MiApp.instance as its context. Callers reach the class through one lazily created
 * shared instance.
 */
package com.rendanex.video.live.chat.module.billing.util

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import analytics.EventReporter
import androidx.collection.ArrayMap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.message.PayInfoMessage
import app.chat.model.ChatMessageModel
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.billing.model.PaymentInfo
import app.SessionManager.SessionHelper

class BillingBroadcastUtil {
    /**
     * A model that is not a PayInfoMessage makes this cast throw. Messages with an empty payType
     * are dropped before the account refresh and the report.
     */
    fun handlePayConfirmMessage(messageModel: ChatMessageModel) {
        messageModel as PayInfoMessage
        if (TextUtils.isEmpty(messageModel.payType)) {
            return
        }
        SessionHelper.instance.requestAccountInfo(null)
        // The event params copy fields from the PaymentInfo built from payInfoJson, with gems
        // reported under "coins" and message_id under "msg_id".
        val paymentInfo = PaymentInfo(messageModel.payInfoJson)
        val param = ArrayMap<String, Any?>()
        param.put("pay_type", messageModel.payType)
        param.put("pay_info", messageModel.payInfoJson)
        param.put("sku", paymentInfo.sku)
        param.put("payment_code", paymentInfo.payment_code)
        param.put("service_id", paymentInfo.service_id)
        param.put("user_id", paymentInfo.user_id)
        param.put("billing_type", paymentInfo.billing_type)
        param.put("price", paymentInfo.price)
        param.put("coins", paymentInfo.gems)
        param.put("country", paymentInfo.country)
        param.put("operator", paymentInfo.operator)
        param.put("msg_id", paymentInfo.message_id)
        EventReporter.reportEvent("event_report_receive_pay_confirm_message", param)
    }

    /**
     * True only when the bundle exists and its "extra_result" equals "success", the value that
     * WebViewChannelActivity.reportResult writes on success.
     */
    fun isPaymentSuccess(intent: Intent): Boolean {
        val bundle = intent.getBundleExtra("extra_bundle")
        return bundle != null && TextUtils.equals(
            bundle.getString("extra_result"),
            "success"
        )
    }

    fun registerPaymentReceiver(receiver: BroadcastReceiver) {
        val filter = IntentFilter()
        // Must match the action string in sendPaymentResult, or registered receivers never get the
        // results.
        filter.addAction("com.rendanex.video.live.chat.action_gpay_recharge_result")
        LocalBroadcastManager.getInstance(MiApp.instance)
            .registerReceiver(receiver, filter)
    }

    fun sendPaymentResult(bundle: Bundle?) {
        val intent = Intent("com.rendanex.video.live.chat.action_gpay_recharge_result")
        intent.putExtra("extra_bundle", bundle)
        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent)
    }

    fun unregisterPaymentReceiver(receiver: BroadcastReceiver?) {
        // A null receiver returns at once, and exceptions from unregistering are printed rather
        // than thrown.
        receiver ?: return
        try {
            LocalBroadcastManager.getInstance(MiApp.instance)
                .unregisterReceiver(receiver)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object InstanceHolder {
        /**
         * by lazy creates the instance on first access, with synchronized initialization by
         * default.
         */
        val instance: BillingBroadcastUtil by lazy { BillingBroadcastUtil() }
    }
}
