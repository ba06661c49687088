package agepicker

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import app.billing.ViewClickHandler
import app.config.PhotoPermissions
import app.databinding.CardInfoBinding
import app.image2.BitmapCallback
import analytics.EventReporter
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper
import permission.PermissionHelper
import base.BaseBindingFragment
import java.io.File

/**
 * Registration step that collects a profile photo from the camera or the album, uploads it, and
 * enables continuing once a URL is returned.
 */
class RegisterPhotoFragment : BaseBindingFragment<CardInfoBinding>(), ChoosePhotoDialog.Listener {

    public lateinit var viewModel: ProfileViewModel
    private var selectedGender: Int = 0
    /**
     * Set by onTakePhoto. FaceRecognitionCallback reads it with !!.
     */
    var photoFile: File? = null
    private lateinit var photoPicker: BitmapCallback

    var birthday: String? = ""

    /**
     * Null until an upload succeeds.
     */
    var uploadedUrl: String? = null

    private var userName: String? = ""

    private var gender: Int? = 1

    public override fun initViews() {
        UIHelper.fixStatusBar(binding?.footerLayout)

        val args = arguments
        args?.getBoolean("isVisitor")
        userName = args?.getString("name")
        gender = args?.getInt("gender")
        birthday = args?.getString("birth")

        val activity = activity
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // Observes with the fragment as lifecycle owner.
        viewModel.successLiveData.observe(this, ProfileSaveObserver(this, activity))

        photoPicker = BitmapCallback()

        binding?.roundAvatar?.setOnClickListener(ViewClickHandler(this, 25))
        binding?.iconOne?.setOnClickListener(BackOrHomeClickListener(this, 0))
        binding?.levelText?.setOnClickListener(com.facebook.login.f_2(this, 17))
        binding?.subText?.setOnClickListener(com.google.android.material.textfield.c_2(this, 22))

        EventReporter.reportEvent("event_registered_photo_page", EventReporter.createBaseParams())
    }

    public override fun getLayoutId(): Int {
        return R.layout.fragment_register_photo
    }

    /**
     * requireFragmentManager throws if this fragment isn't attached.
     */
    fun showChoosePhotoDialog() {
        val dialog = ChoosePhotoDialog()
        dialog.listener = this
        val fragmentManager = requireFragmentManager()
        dialog.show(fragmentManager, "ChoosePhotoDialogFragment")
    }

    public override fun onTakePhoto() {
        // Without camera permission, it requests it and stops, so no photo is taken by this call.
        if (!PermissionHelper.hasPermissions(requireActivity(), "android.permission.CAMERA")) {
            // The camera and album requests share request code 5, so a result can't tell them
            // apart by code.
            PermissionHelper.requestPermissions(this, "", 5, "android.permission.CAMERA")
            return
        }
        // If the activity isn't alive, photoFile keeps its previous value.
        if (UIHelper.isActivityAlive(activity)) {
            photoFile = UIHelper.takePhoto(requireActivity())
        }
    }

    public override fun onPickFromAlbum() {
        val sdkInt = Build.VERSION.SDK_INT
        // From API 33 the system photo selector is opened without a permission check. Older
        // versions need the album permissions first.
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

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
