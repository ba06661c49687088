package userinfo

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/**
 * The payer-information page of a payment: its config, the user's payment token the page is
 * opened with (tokenData: the token, or "" when it could not be had) and the page's answer.
 */
class FillUserInfoViewModel : ViewModel() {
    var pageConfig: VCProto.FillUserInfoPageConfig? = null
    var sku: String? = null
    var paymentChannel: String? = null
    var channelType: String? = null
    var bundle: Bundle? = null

    /** Reported with the token request's outcome. */
    val source: String? get() = bundle?.getString("source")

    val tokenData = MutableLiveData<String>()

    /** Whether the page said the payer's information was accepted. */
    var succeeded = false

    /** The page's last message. */
    var reason: String? = null

    /** A mandatory page must be completed before the payment goes on. */
    fun isFlowActive(): Boolean = pageConfig?.isMandatory == true

    /** Failing to open a mandatory page is worth telling the user. */
    fun shouldShowError(): Boolean = isFlowActive()

    /** The page's address with the user's token, the sku and the channel. */
    fun getUrl(): String? {
        val base = pageConfig?.url
        if (TextUtils.isEmpty(base)) return null
        return Uri.parse(base).buildUpon()
            .appendQueryParameter("token", tokenData.value ?: "")
            .appendQueryParameter("sku", sku ?: "")
            .appendQueryParameter("channel", channelType ?: "")
            .build().toString()
    }
}
