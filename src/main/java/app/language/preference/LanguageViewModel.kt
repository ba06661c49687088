/*
 * Holds the language screen's network work. requestLanguage loads the options and updateLanguage
 * sends the chosen ones. Each call goes through CommonUtils.subscribeWithErrorHandler, with
 * adapter objects bound to this model. LanguagePreferenceDialog observes languageResponse and
 * saveResult, and every subscription is kept in disposables.
 */
package app.language.preference

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import app.cachekey.CommonUtils
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ApiResponseTransform
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.ResponseConsumerAdapter
import com.rendanex.video.live.chat.module.api.ResultConsumerAdapter
import com.rendanex.video.live.chat.module.api.RxErrorAdapter
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class LanguageViewModel : ViewModel() {

    val languageResponse = MutableLiveData<VCProto.UserLanguageResponse>()
    val saveResult = MutableLiveData<Boolean>()
    /**
     * Entries may be null. LanguagePreferenceDialog.onDestroy skips null entries and disposes the
     * rest, and nothing here removes entries.
     */
    val disposables = ArrayList<Disposable?>()

    fun requestLanguage() {
        disposables.add(
                CommonUtils.subscribeWithErrorHandler(ApiProvider.requestLanguage(),
                ResponseConsumerAdapter(this, 6),
                RxErrorAdapter(this, 6))
        )
    }

    fun updateLanguage(userLanguageInfos: Array<VCProto.UserLanguageInfo>) {
        val params: RequestParams = RequestParams()
        // The selection is sent as an array under the user_language key.
        params.put("user_language", userLanguageInfos)

        disposables.add(
                CommonUtils.subscribeWithErrorHandler(ApiProvider.updateLanguage(params),
                        ApiResponseTransform(this, 3),
                        ResultConsumerAdapter(this, 2)))
    }
}
