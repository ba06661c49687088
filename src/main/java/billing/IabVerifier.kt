/*
 * Asks the server to verify a purchase token. An empty product id or token skips the request,
 * calls back with null at once and returns null. Otherwise the request's Disposable is returned,
 * success is handed to MessageVideoBindingBase with the callback, and any error ends as a null
 * result through VerifyErrorHandler.
 */
package billing

import android.text.TextUtils
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.MessageVideoBindingBase
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.ResultCallback
import app.cachekey.CommonUtils
import io.reactivex.disposables.Disposable

object IabVerifier {

    @JvmStatic
    fun verifyIab(productId: String?, token: String?, subscription: String?,
                  source: String?, sid: String?,
                  callback: ResultCallback<in VCProto.IABVerifyResponse>): Disposable? = if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(token)) {
        callback.onResult(null)
        null
    } else RequestParams.create()
            .put("sku", productId)
            .put("purchaseToken", token)
            .put("type", subscription)
            .put("source_type", source)
            .put("sid", sid)
            .run {
                CommonUtils.subscribeWithErrorHandler(ApiProvider.requestIabVerify(this),
                        MessageVideoBindingBase(callback, 0), VerifyErrorHandler(callback))
            }
}
