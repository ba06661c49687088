/*
 * Photo step of registration. ChoosePhotoDialog sends the user to the camera or the album;
 * FaceRecognitionCallback checks the photo, shows the cardLayout mask and uploads it, and
 * UploadCallback stores uploadedUrl and hides the mask. submitProfile then sends name, birthday,
 * gender and that URL through ProfileViewModel, and ProfileSaveObserver handles the saved result.
 * Those callbacks read and write this fragment's public fields, so photoFile must be set before a
 * face check and uploadedUrl before saving with a photo.
 */
package agepicker

import android.os.Build
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.billing.ViewClickHandler
import app.config.PhotoPermissions
import app.databinding.CardInfoBinding
import app.image2.BitmapCallback
import analytics.EventReporter
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.utility.UIHelper
import permission.PermissionHelper
import base.BaseBindingFragment
import com.trello.rxlifecycle3.LifecycleTransformer
import java.io.File

class RegisterPhotoFragment : BaseBindingFragment<CardInfoBinding>(), ChoosePhotoDialog.Listener {

    /**
     * Scoped to this fragment and created in initView, so nothing may use it earlier.
     */
    lateinit var viewModel: ProfileViewModel
    /** Rotation in degrees of the camera photo, undone before cropping. */
    @JvmField
    var rotation: Int = 0
    /**
     * Set on the camera path; FaceRecognitionCallback reads it with !!.
     */
    @JvmField
    var photoFile: File? = null
    @JvmField
    var photoPicker: BitmapCallback? = null

    /**
     * The birthday string built by RegisterAgeFragment, passed on unchanged.
     */
    var birthday: String? = ""

    /**
     * Null until an upload succeeds; a later failed upload keeps the previous URL.
     */
    var uploadedUrl: String? = null

    private var userName: String? = ""

    private var gender: Int? = 1

    override fun initView() {
        UIHelper.fixStatusBar(binding?.footerLayout)

        val args = arguments
        args?.getBoolean("isVisitor")
        userName = args?.getString("name")
        // A missing gender key reads as 0; missing arguments leave it null.
        gender = args?.getInt("gender")
        birthday = args?.getString("birth")

        val activity = activity
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // Observed with this fragment as lifecycle owner, so the observer is removed when the
        // fragment is destroyed.
        viewModel.successLiveData.observe(this, ProfileSaveObserver(this, activity))

        photoPicker = BitmapCallback()

        binding?.roundAvatar?.setOnClickListener(ViewClickHandler(this, 25))
        binding?.iconOne?.setOnClickListener(BackOrHomeClickListener(this, 0))
        binding?.levelText?.setOnClickListener(com.facebook.login.f_2(this, 17))
        binding?.subText?.setOnClickListener(com.google.android.material.textfield.c_2(this, 22))

        EventReporter.reportEvent("event_registered_photo_page", EventReporter.createBaseParams())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_photo
    }

    fun showChoosePhotoDialog() {
        val dialog = ChoosePhotoDialog()
        dialog.listener = this
        val fragmentManager = requireFragmentManager()
        dialog.show(fragmentManager, "ChoosePhotoDialogFragment")
    }

    public override fun onTakePhoto() {
        // Without camera permission, the request is raised with code 5 and no photo is taken in
        // this call.
        if (!PermissionHelper.hasPermissions(requireActivity(), "android.permission.CAMERA")) {
            PermissionHelper.requestPermissions(this, "", 5, "android.permission.CAMERA")
            return
        }
        if (UIHelper.isActivityAlive(activity)) {
            // The returned file is kept in photoFile for the later face check and upload.
            photoFile = UIHelper.takePhoto(requireActivity())
        }
    }

    public override fun onPickFromAlbum() {
        val sdkInt = Build.VERSION.SDK_INT
        // From API 33 the system photo selector is used with no storage permission check; older
        // versions need ALBUM_PERMISSIONS, requested with the same code 5 as the camera.
        if (sdkInt >= 33) {
            UIHelper.openPhotoSelector(requireActivity())
        } else if (PermissionHelper.hasPermissions(requireActivity(), *PhotoPermissions.ALBUM_PERMISSIONS)) {
            if (UIHelper.isActivityAlive(activity)) {
                UIHelper.getPhotoFromAlbum(requireActivity())
            }
        } else {
            PermissionHelper.requestPermissions(this, "", 5, *PhotoPermissions.ALBUM_PERMISSIONS)
        }
    }

    /** Uploads and face checks end with the hosting activity. */
    fun <T> requestScope(): LifecycleTransformer<T>? = (activity as? MiVideoChatActivity<*>)?.bindUntilDestroy()

    /**
     * Same scope as requestScope, and null when the activity is not a MiVideoChatActivity.
     */
    fun <T> buildUploadRequest(): LifecycleTransformer<T>? = requestScope()

    /** A new photo is on its way: the loading mask covers the page until its upload ends. */
    fun prepareUpload() {
        binding?.cardLayout?.visibility = View.VISIBLE
    }

    /** The upload ended: the loading mask goes. */
    fun onPhotoUploaded() = dismissProgress()

    fun dismissProgress() {
        binding?.cardLayout?.visibility = View.GONE
    }

    /** After a failed face check the user picks another photo. */
    fun onActionClick() {
        showChoosePhotoDialog()
    }

    /**
     * Saves the registration. With the photo, only once an upload has given its URL; skipping
     * saves the other answers without one.
     */
    fun submitProfile(withPhoto: Boolean) {
        // Example: withPhoto true before any successful upload returns here, and nothing is shown
        // or sent.
        if (withPhoto && uploadedUrl == null) {
            return
        }
        // The mask covers the page while the profile is saved.
        binding?.cardLayout?.visibility = View.VISIBLE
        // Skipping sends an empty string as the avatar URL, not null.
        viewModel.updateProfile(userName, birthday, gender, if (withPhoto) uploadedUrl else "")
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val STABLE = 0
    }
}
