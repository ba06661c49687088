package payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/**
 * Turns a payment's params bundle (sku, channel_type, channel_name, package_name, tracking keys,
 * orderId...) into requests and intents, and back.
 */
object PaymentRequestHelper {

    /** The bundle's entries as request params for create_order and confirm. */
    @JvmStatic
    fun buildParams(bundle: Bundle?): RequestParams {
        val params = RequestParams.create()
        bundle?.keySet()?.forEach { params.put(it, bundle.get(it)) }
        return params
    }

    /** The payment params an activity was started with ("extra_data"), or an empty bundle. */
    @JvmStatic
    fun readExtras(intent: Intent?): Bundle = intent?.getBundleExtra("extra_data") ?: Bundle()

    /** A copy of the params with the created order (orderId, targetURL) and the paying app. */
    @JvmStatic
    fun buildPaymentBundle(bundle: Bundle?, response: VCProto.PaymentOrderResponse?, packageName: String?): Bundle {
        val result = if (bundle == null) Bundle() else Bundle(bundle)
        if (response != null) {
            result.putString("orderId", response.orderId)
            result.putString("targetURL", response.targetURL)
        }
        if (!TextUtils.isEmpty(packageName)) result.putString("package_name", packageName)
        return result
    }

    /** Opens the order's payment page in the given app; null without a page to open. */
    @JvmStatic
    fun buildPaymentIntent(bundle: Bundle?, response: VCProto.PaymentOrderResponse, packageName: String?): Intent? {
        if (TextUtils.isEmpty(response.targetURL)) return null
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(response.targetURL))
        if (!TextUtils.isEmpty(packageName)) intent.setPackage(packageName)
        return intent
    }

    /** The params a payment page returned ("extra_data"), or an empty bundle. */
    @JvmStatic
    fun getResultBundle(data: Intent?): Bundle = data?.getBundleExtra("extra_data") ?: Bundle()
}
