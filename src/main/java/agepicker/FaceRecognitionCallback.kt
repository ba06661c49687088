package agepicker

import android.view.View
import image.ImageLoader
import analytics.EventReporter
import com.rendanex.video.live.chat.module.api.ApiHelper
import toggle.ToggleCallback
import java.io.File

/**
 * On success it previews and uploads the captured photo. On failure it reports the result and
 * blocks with CheckFaceDialog.
 */
class FaceRecognitionCallback(
    startTimeMillis: Long,
    private val owner: RegisterPhotoFragment
) : ToggleCallback {

    /** A face was found in the picked photo. */
    override fun onEnabled() {
        System.currentTimeMillis()
        // photoFile must have been set before capture succeeds, or the !! throws.
        val filePath = owner.photoFile!!.absolutePath
        // Shows cardLayout for the upload. UploadCallback hides it in both
        // outcomes.
        owner.binding?.cardLayout?.visibility = View.VISIBLE
        ImageLoader.loadImage(owner.binding?.iconTwo, filePath)
        ApiHelper.uploadFile(
            File(filePath), 
            owner.requestScope<Any>(), 
            UploadCallback(owner, filePath), 
            UploadProgressListener(owner)
        )
    }

    /** No face was found in the picked photo. */
    override fun onDisabled() {
        System.currentTimeMillis()
        EventReporter.reportRegisteredPhotoUploadResult("Failure", "face_recognition_failed")
        val dialog = CheckFaceDialog()
        dialog.onConfirmClickListener = BackOrHomeClickListener(owner, 1)
        // Throws if the owner has already been detached from its fragment manager.
        dialog.show(owner.fragmentManager!!, "CheckFaceDialogFragment")
    }
}
