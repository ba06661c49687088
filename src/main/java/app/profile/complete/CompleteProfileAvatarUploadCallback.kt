/*
 * Handles the result of an avatar upload for CompleteProfileFragment. On success it stores the
 * server URL in uploadedAvatarUrl, shows the constructor's avatarUrl in helpIcon and re-checks the
 * confirm button. On failure it shows a toast. Both outcomes hide inputContainer and report the
 * result with the fragment's source, state and mode.
 */
package app.profile.complete

import analytics.EventReporter
import android.view.View
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.utility.UIHelper
import image.ImageLoader
import types.UploadResult

internal class CompleteProfileAvatarUploadCallback(
    private val fragment: CompleteProfileFragment,
    private val avatarUrl: String
) :
    ApiCallback<UploadResult> {
    override fun onSuccess(response: UploadResult) {
        fragment.uploadedAvatarUrl = response.url

        ImageLoader.loadImage(fragment.binding?.helpIcon, avatarUrl)
        fragment.binding?.inputContainer?.visibility = View.GONE
        // This must run after uploadedAvatarUrl is set, because the confirm button's enabled state
        // depends on that value.
        fragment.refreshConfirmButton()

        EventReporter.reportPerfectPhotoUploadResult(
            "success", "",
            fragment.source, fragment.state, fragment.mode
        )
    }

    override fun onFail(reason: String?) {
        fragment.binding?.inputContainer?.visibility = View.GONE
        UIHelper.showLbeToast(fragment.resources.getString(R.string.upload_failed))

        // A null failure reason is reported as an empty string.
        EventReporter.reportPerfectPhotoUploadResult(
            "failed", reason ?: "", fragment.source,
            fragment.state, fragment.mode
        )
    }
}
