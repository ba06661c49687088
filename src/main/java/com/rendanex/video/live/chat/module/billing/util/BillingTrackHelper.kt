/*
 * Turns successful payment broadcasts into purchase analytics. Constructing the class registers
 * multiPaymentResultReceiver through BillingBroadcastUtil, so it listens from creation. It acts
 * only on success broadcasts whose bundle carries "extra_price_micros". For each one, it copies
 * the bundle's values as text. Depending on the session's main info and a stored flag, it may pass
 * a discounted price to the tracker's trackPurchase. It then reports an "event_purchase" event
 * with the raw price and currency added.
 */
package com.rendanex.video.live.chat.module.billing.util

import analytics.EventReporter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import prefs.PreferenceStore
import app.SessionManager.SessionHelper
import java.util.HashMap

class BillingTrackHelper {

    val multiPaymentResultReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.run {
                // Intents with a null or empty action are ignored.
                if (action.isNullOrEmpty()) return
                if (BillingBroadcastUtil.instance.isPaymentSuccess(this)) {
                    action
                    val extras = getBundleExtra("extra_bundle")
                    if (extras?.containsKey("extra_price_micros") == true) {
                        val data = HashMap<String, Any?>()
                        // Every key except "extra_data" is copied as text, with null values stored
                        // as the string "null".
                        extras.keySet().forEach {
                            if (!TextUtils.equals(it, "extra_data")) {
                                data[it] = extras.get(it)?.toString() ?: "null"
                            }
                        }

                        // A missing, zero, negative or NaN discount becomes 1.0. For example, a
                        // price of 4990000.0 with a discount of 0.5 gives 2495000.0 for the
                        // tracker.
                        var discount = extras.getFloat("extra_log_discount")
                        if (!(discount > 0)) {
                            discount = 1.0f
                        }
                        var priceMicros =
                            extras.getDouble("extra_price_micros") * discount
                        val currency = extras.getString("currency", "")

                        // The tracker is called only when logOtherPurchase is true and the data is
                        // not in the purchase black list.
                        val info = SessionHelper.instance.mainInfo
                        if (info?.logOtherPurchase == true && !EventReporter.isInPurchaseBlackList(
                                data,
                                info
                            )
                        ) {
                            // With logPurchaseType 1, the stored "has_record_facebook_billing"
                            // flag lets a purchase reach the tracker only once. Other types pass
                            // every time, and the flag is set either way.
                            if (info.logPurchaseType != 1 ||
                                !PreferenceStore.getInstance()
                                    .getBoolean("has_record_facebook_billing")
                            ) {
                                PreferenceStore.getInstance()
                                    .putBoolean("has_record_facebook_billing", true)
                                @Suppress("UNCHECKED_CAST")
                                EventReporter.getTracker()!!
                                    .trackPurchase(priceMicros, currency, data as Map<String, Any>)
                            }
                        }

                        // Overwrites the text copies, so the event carries the undiscounted price
                        // as a Double and the currency as read from the bundle.
                        data["extra_price_micros"] =
                            extras.getDouble("extra_price_micros")
                        data["currency"] = extras.getString("currency")
                        EventReporter.reportEvent(
                            "event_purchase",
                            data
                        )
                    }
                }
            }
        }

    }

    init {
        // Registration happens on construction, so each new instance registers its own receiver.
        BillingBroadcastUtil.instance.registerPaymentReceiver(multiPaymentResultReceiver)
    }
}
