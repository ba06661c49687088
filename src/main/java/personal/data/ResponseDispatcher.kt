package personal.data

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.functions.Consumer

/**
 * The app's numbered response consumer for the personal-info screens; kind picks how a response is
 * judged. Kind 0: a personal-info response with status 1 goes to onSuccess, any other to onFail
 * with its status.
 */
class ResponseDispatcher(
    private val kind: Int,
    private val onFail: (Int) -> Unit,
    private val onSuccess: (VCProto.GetManualPersonalInfoV2Response) -> Unit,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val response = t as VCProto.GetManualPersonalInfoV2Response?
                if (response != null && response.status == 1) onSuccess(response) else onFail(response?.status ?: -1)
            }
            else -> throw IllegalArgumentException("ResponseDispatcher kind $kind")
        }
    }
}
