/*
 * Holds an anchor's languages in languagesLiveData and asks the API for them by jid.
 * requestLanguages does nothing for a null or empty jid. Otherwise it subscribes to the request
 * with a response consumer and an error handler, and both receive this view model.
 */
package app.call.video

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cachekey.CommonUtils
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ApiResponseConsumer
import com.rendanex.video.live.chat.module.api.ApiResultHandler

class AnchorLanguageViewModel : ViewModel() {

    init {
        MutableLiveData<Any>()
    }

    val languagesLiveData = MutableLiveData<Array<String>>()

    fun requestLanguages(jid: String?) {
        if (TextUtils.isEmpty(jid)) return
        CommonUtils.subscribeWithErrorHandler(ApiProvider.requestAnchorLanguages(jid),
                ApiResponseConsumer(this, 8),
                ApiResultHandler(this, 5))
    }
}
