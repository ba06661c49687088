/*
 * Ends a photo upload started by FaceRecognitionCallback. On both outcomes it reports the result
 * and hides RegisterPhotoFragment's cardLayout mask. Success also stores the returned URL, shows
 * the photo and enables the levelText button.
 */
package agepicker

import image.ImageLoader
import analytics.EventReporter
import android.graphics.Color
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiCallback
import types.UploadResult

class UploadCallback(
    private val owner: RegisterPhotoFragment,
    private val absolutePath: String
) : ApiCallback<UploadResult> {

    override fun onSuccess(response: UploadResult) {
        EventReporter.reportEditProfile(true)
        EventReporter.reportRegisteredPhotoUploadResult("Success", "")

        val handler = RegisterPhotoFragment.DEFAULT_VALUE
        owner.binding?.cardLayout?.visibility = android.view.View.GONE

        owner.uploadedUrl = response.url
        // The avatar shows the local file, not the uploaded URL.
        ImageLoader.loadImage(owner.binding?.roundAvatar, absolutePath)

        owner.binding?.apply {
            badgeIcon.visibility = android.view.View.GONE
            levelText.isEnabled = true
            levelText.setTextColor(Color.parseColor("#FFFCFCFC"))
            levelText.setBackgroundResource(R.drawable.bg_account_info_login_selector)
        }
    }

    override fun onFail(reason: String?) {
        // uploadedUrl is left as it was, so an earlier successful upload still counts.
        EventReporter.reportEditProfile(false)
        EventReporter.reportRegisteredPhotoUploadResult("Failure", reason ?: "")

        val handler = RegisterPhotoFragment.DEFAULT_VALUE
        owner.binding?.cardLayout?.visibility = android.view.View.GONE
    }
}
