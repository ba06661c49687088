/*
 * Sends the user's profile fields to the server and reports whether the update worked through
 * successLiveData. updateProfile puts each argument into RequestParams under its server key and
 * subscribes to the request. The response callback and the error callback each post exactly one
 * Boolean for that call.
 */
package agepicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import app.cachekey.CommonUtils

class ProfileViewModel : ViewModel() {
    /**
     * Observers get one value per updateProfile call. postValue can be called from any thread, and
     * the value is delivered on the main thread.
     */
    val successLiveData = MutableLiveData<Boolean>()
    @JvmField
    var text = ""

    fun updateProfile(nickName: String?, birth: String?, gender: Int?, description: String?) {
        val params = RequestParams()
        params.put("nick_name", nickName)
        params.put("gender", gender)
        params.put("birth", birth)
        params.put("avatar_url", description)
        // Posts true only for a successful response and false on a request error or an unsuccessful
        // response.
        CommonUtils.subscribeWithErrorHandler(ApiProvider.updateManualPersonalInfo(params),
         { userResponse ->
            if ((userResponse as VCProto.UpdateManualPersonalInfoResponse).status == 1) {
                successLiveData.postValue(true)
            } else {
                successLiveData.postValue(false)
            }
         }, { successLiveData.postValue(false) })
    }
}
