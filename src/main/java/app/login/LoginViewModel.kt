/*
 * Each loginRequest call fetches the available login types in viewModelScope and posts the first
 * response to loginTypeLiveData. It stops automatically when the ViewModel is cleared.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendanex.video.live.chat.module.api.ApiProviderKt
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    val loginTypeLiveData = MutableLiveData<VCProto.LoginTypeResponse>()

    fun loginRequest() {
        viewModelScope.launch {
            val response = ApiProviderKt.requestLoginType()
                .catch { error -> error.message }
                .firstOrNull()
            if (response != null) {
                loginTypeLiveData.value = response
            }
        }
    }
}
