/*
 * Hosts CompleteProfileFragment and carries out its avatar flow from activity results. init adds
 * the fragment under the tag "CompleteProfileFragment" with the source and mode extras.
 * onActivityResult later finds the fragment by that tag and, for an OK result, runs one of three
 * steps chosen by request code. The steps share the fragment's photoFile: the crop step creates
 * it, and the later steps read it and do nothing while it is null. Permission results pass through
 * PermissionHelper and come back into this activity's callbacks.
 */
package com.rendanex.video.live.chat.module.mine.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.cachekey.CommonUtils
import app.databinding.FrameOnlyBinding
import app.init.CallbackDispatcher
import app.permission.PermissionDialogs
import app.profile.complete.CompleteProfileAvatarUploadCallback
import app.profile.complete.CompleteProfileFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import app.SaveButtonState
import image.ImageLoader
import permission.PermissionHelper
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class CompleteProfileActivity : MiVideoChatActivity<FrameOnlyBinding>(),
    PermissionHelper.PermissionCallbacks {
    override fun getLayoutResId(): Int {
        return R.layout.activity_complete_profile
    }

    override fun init() {
        // commitAllowingStateLoss avoids an exception if the state is already saved; in that case
        // the add is not part of the saved state.
        with(supportFragmentManager.beginTransaction()) {
            add(
                R.id.container, CompleteProfileFragment().apply {
                    arguments = Bundle().apply {
                        putString("source", intent.getStringExtra("source"))
                        putString("mode", intent.getStringExtra("mode"))
                    }
                }, "CompleteProfileFragment"
            )
            commitAllowingStateLoss()
        }
    }

    private fun updateAvatarFromCamera(completeFragment: CompleteProfileFragment, data: Intent?) {
        // The timestamp is only a prefix; createTempFile adds a random part before .jpg, so two
        // files made in the same second still differ.
        val storageDir = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val photoFile: File? = try {
            // The context or externalCacheDir can be null, and a null directory makes
            // createTempFile use the system default temp directory.
            File.createTempFile(
                "JPEG_${storageDir}_", ".jpg", completeFragment.context?.externalCacheDir
            )
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // The file is assigned even when null, so a failed creation clears any earlier file and
        // the later steps for 17 and 6709 skip their work.
        completeFragment.photoFile = photoFile

        if (photoFile == null) return

        val imageCaptureUri = Uri.fromFile(completeFragment.photoFile)
        // The source is the result's data URI, which may be null, and the target is the new temp
        // file.
        UIHelper.cropPhoto(
            data?.data, imageCaptureUri, 3, 3, completeFragment.requireActivity()
        )
    }

    private fun updateAvatarFromImages(completeFragment: CompleteProfileFragment) {
        if (completeFragment.photoFile == null) return

        // retryCount receives the value of UIHelper.getPhotoDegree for the photo path before
        // loading starts.
        completeFragment.retryCount =
            UIHelper.getPhotoDegree(completeFragment.photoFile!!.absolutePath)
        // Loading is shown before the subscription, so it covers the dispatched work; the fragment
        // supplies the work and both result paths through the numbered dispatcher objects.
        completeFragment.showLoading()

        CommonUtils.subscribeWithErrorHandler(
            Observable.create(CallbackDispatcher(completeFragment, 14)),
            ApiDispatchCallback(completeFragment, 12),
            CallbackDispatcher(completeFragment, 12)
        )
    }

    private fun uploadThenSaveChanges(completeFragment: CompleteProfileFragment) {
        if (DimensionUtils.isNetworkAvailable(completeFragment.activity)) {
            // A missing file or a blank path means nothing is uploaded and no message appears;
            // only being offline produces a toast.
            val imageLocalPath = completeFragment.photoFile?.absolutePath?.takeIf { !it.isBlank() }
            if (imageLocalPath != null) {
                // The dirty flag, the visible container and the local preview are all set before
                // the upload starts, so the page shows the new avatar while it is sent.
                SaveButtonState.avatarDirty = true
                completeFragment.binding?.inputContainer?.visibility = View.VISIBLE
                ImageLoader.load(completeFragment.binding!!.helpIcon, imageLocalPath)
                // The callback receives the local path as well as the fragment.
                ApiHelper.uploadFile(
                    File(imageLocalPath),
                    completeFragment.bindUntilDestroy<Any>(),
                    CompleteProfileAvatarUploadCallback(completeFragment, imageLocalPath),
                    // The page shows no upload progress.
                    null
                )
            }
        } else {
            UIHelper.showLbeToast(completeFragment.resources.getString(R.string.no_internet_connection))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results stop here, and so do results that arrive when the fragment
        // is not found or the code is none of the three.
        if (resultCode != Activity.RESULT_OK) return

        val completeFragment =
            supportFragmentManager.findFragmentByTag("CompleteProfileFragment") as? CompleteProfileFragment

        completeFragment?.let { completeFragment ->
            when (requestCode) {
                // picked image: copy it through the cropper into a temp file
                16 -> {
                    updateAvatarFromCamera(completeFragment, data)
                }
                // photo written to the fragment's file
                17 -> {
                    updateAvatarFromImages(completeFragment)
                }
                // cropped image is ready to upload
                6709 -> {
                    uploadThenSaveChanges(completeFragment)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing this lets PermissionHelper report the outcome through onPermissionsGranted and
        // onPermissionsDenied.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: ArrayList<String>) {

    }

    override fun onPermissionsDenied(perms: ArrayList<String>) {
        // PermissionDialogs is shown only when PermissionHelper reports a permanent denial for the
        // list and the activity is still valid; an ordinary denial shows nothing.
        if (PermissionHelper.hasPermanentlyDenied(
                this, perms
            ) && UIHelper.isValidActivity(this)
        ) PermissionDialogs.show(this, perms, "")
    }

    class CompleteProfileLauncher {
        companion object {
            @JvmStatic
            fun start(context: Context?, source: String?, mode: String?) {
                // A null context does nothing; a null source or mode is still put as an extra and
                // is read back in init as null.
                if (context != null) {
                    val intent = Intent(context, CompleteProfileActivity::class.java)
                    intent.putExtra("source", source)
                    intent.putExtra("mode", mode)
                    context.startActivity(intent)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
