/*
 * On a successful load, publishes the response as personal info and sets the loading flag false.
 */
package personal.info

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class OnInfoLoaded(
    val viewModel: PersonalInfoViewModel,
) : (VCProto.GetManualPersonalInfoV2Response) -> Unit {
    override fun invoke(data: VCProto.GetManualPersonalInfoV2Response) {
        viewModel.personalInfo.value = data
        viewModel.loading.value = false
    }
}
