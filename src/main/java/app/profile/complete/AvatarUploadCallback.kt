package app.profile.complete

import analytics.EventReporter
import android.view.View
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.utility.UIHelper
import image.ImageLoader
import upload.UploadResponse

/**
 * Handles the avatar upload on the edit page. The result is reported first, then the UI is
 * updated.
 */
internal class AvatarUploadCallback(
    private val fragment: UserProfileEditFragment,
    private val avatarUrl: String
) : ApiCallback<UploadResponse> {
    override fun onSuccess(response: UploadResponse) {
        EventReporter.reportEditProfile(true)

        // Stored before updateSaveButton so the button sees the new URL.
        fragment.uploadedAvatarUrl = response.url

        ImageLoader.loadImage(fragment.binding?.userAvatar, avatarUrl)
        fragment.binding?.uploadProgress?.visibility = View.GONE
        fragment.updateSaveButton()
    }

    override fun onFail(reason: String) {
        EventReporter.reportEditProfile(false)

        // The progress indicator is hidden on both outcomes.
        fragment.binding?.uploadProgress?.visibility = View.GONE
        UIHelper.showLbeToast(fragment.resources.getString(R.string.upload_failed))
    }
}
