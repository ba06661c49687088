/*
 * Handles the result of an avatar upload from UserProfileEditFragment. Both outcomes report the
 * edit result and hide the fragment's itemContainer. Success also stores the server URL and
 * refreshes the save button, and failure shows an upload-failed toast.
 */
package app.profile.complete

import analytics.EventReporter
import android.view.View
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.utility.UIHelper
import image.ImageLoader
import types.UploadResult

internal class AvatarUploadCallback(
    private val fragment: UserProfileEditFragment,
    private val avatarUrl: String
) : ApiCallback<UploadResult> {
    override fun onSuccess(response: UploadResult) {
        EventReporter.reportEditProfile(true)

        fragment.avatarUrl = response.url

        // The preview loads the constructor's avatarUrl, while the fragment keeps response.url
        // from the server.
        ImageLoader.loadImage(fragment.binding?.shapedAvatar, avatarUrl)
        fragment.binding?.itemContainer?.visibility = View.GONE
        fragment.updateSaveButtonState()
    }

    override fun onFail(reason: String?) {
        EventReporter.reportEditProfile(false)

        fragment.binding?.itemContainer?.visibility = View.GONE
        UIHelper.showLbeToast(fragment.resources.getString(R.string.upload_failed))
    }
}
