/*
 * Hosts UserProfileEditFragment and runs its avatar steps from activity results, following the
 * same pattern as the profile completion screen but without launch extras. init adds the fragment
 * under "MineUserEditFragment". onActivityResult finds the fragment by that tag and, for an OK
 * result, calls one of three steps chosen by request code. These steps share the fragment's
 * photoFile, which the crop step creates and the other two read. The back key pops the fragment
 * back stack before it finishes the activity, and permission results are routed through
 * PermissionHelper.
 */
package com.rendanex.video.live.chat.module.mine.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import app.cachekey.CommonUtils
import app.databinding.ConstraintRootBinding
import app.init.CallbackDispatcher
import app.permission.PermissionDialogs
import app.profile.complete.AvatarUploadCallback
import app.profile.complete.UserProfileEditFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.ApiResponseConsumer
import com.rendanex.video.live.chat.module.api.ApiResultHandler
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

class MineEditActivity : MiVideoChatActivity<ConstraintRootBinding>(),
    PermissionHelper.PermissionCallbacks {
    override fun getLayoutResId(): Int {
        return R.layout.activity_mine_user_edit
    }

    override fun init() {
        val editFragment=UserProfileEditFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.cl_whole_area,
            editFragment,
            "MineUserEditFragment"
        )
        // Unlike commitAllowingStateLoss, commit throws if it is called after the activity's state
        // has been saved.
        transaction.commit()
    }

    private fun updateAvatar(data: Intent?, editFragment: UserProfileEditFragment) {
        // The timestamp is used only in the file prefix; createTempFile inserts its own random
        // part, so names stay unique within one second.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val photoFile: File? = try {
            // When the context or the external cache is missing, the directory is null and
            // createTempFile falls back to the default temp directory.
            File.createTempFile(
                "JPEG_" + timeStamp + "_", ".jpg",
                editFragment.context?.externalCacheDir
            )
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
        // The file is stored even when null, so a failed creation clears any earlier file, and
        // steps 17 and 6709 then do nothing.
        editFragment.photoFile = photoFile
        if (photoFile != null) {
            val imageCaptureUri: Uri =
                Uri.fromFile(editFragment.photoFile)

            // The picked image URI from the result, which may be null, is cropped into the new
            // temp file.
            UIHelper.cropPhoto(
                data?.data,
                imageCaptureUri,
                3,
                3,
                editFragment.requireActivity()
            )
        }
    }

    private fun updateAvatarFromImages(editFragment: UserProfileEditFragment) {
        if (editFragment.photoFile != null) {
            // rotationDegree receives getPhotoDegree for the stored file before loading is shown.
            editFragment.rotationDegree =
                UIHelper.getPhotoDegree(editFragment.photoFile!!.absolutePath)
            editFragment.showLoading()
            // The fragment supplies the work and both result handlers through the numbered
            // dispatcher objects; loading is shown first so it covers the whole run.
            CommonUtils.subscribeWithErrorHandler(
                Observable.create(CallbackDispatcher(editFragment, 11)),
                ApiResponseConsumer(editFragment, 11),
                ApiResultHandler(editFragment, 14)
            )
        }
    }

    private fun applyChanges(
        editFragment: UserProfileEditFragment
    ) {
        if (DimensionUtils.isNetworkAvailable(editFragment.activity)) {
            // localFrameKey is the photo's path; a missing file or a blank path skips the upload
            // without any message, and only an offline device gets a toast.
            val localFrameKey =
                editFragment.photoFile?.absolutePath?.takeIf { !it.isBlank() }
            if (localFrameKey != null) {
                // The dirty flag, the visible itemContainer and the local preview in vipBadge are
                // set before uploading, so the page already shows the new image while it is sent.
                SaveButtonState.avatarDirty = true
                editFragment.binding?.itemContainer?.visibility = View.VISIBLE
                ImageLoader.load(editFragment.binding!!.vipBadge, localFrameKey)
                ApiHelper.uploadFile(
                    File(localFrameKey),
                    editFragment.bindUntilDestroy<Any>(),
                    AvatarUploadCallback(
                        editFragment,
                        localFrameKey
                    ),
                    // The page shows no upload progress.
                    null
                )
            }
        } else {
            UIHelper.showLbeToast(editFragment.resources.getString(R.string.no_internet_connection))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val editFragment = supportFragmentManager.findFragmentByTag("MineUserEditFragment")
                    // A missing fragment ends handling silently, as do non-OK results and request
                    // codes other than the three.
                    as? UserProfileEditFragment ?: return
            when (requestCode) {
                // picked image: copy it through the cropper into a temp file
                16 -> {
                    updateAvatar(data, editFragment)
                }
                // photo written to the fragment's file
                17 -> {
                    updateAvatarFromImages(editFragment)
                }
                // cropped image is ready to upload
                6709 -> {
                    applyChanges(editFragment)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the back stack has entries, back pops one and consumes the key; when it is empty,
        // the key goes to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // this is passed as the callback receiver, so the outcome arrives in onPermissionsGranted
        // or onPermissionsDenied.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(perms: ArrayList<String>) {
        // PermissionDialogs appears only for a permanent denial while the activity is still valid.
        if (PermissionHelper.hasPermanentlyDenied(
                this, perms
            ) && UIHelper.isValidActivity(this)
        ) PermissionDialogs.show(this, perms, "")
    }

    override fun onPermissionsGranted(requestCode: ArrayList<String>) {

    }

    class MineEditLauncher {
        companion object {
        const val NO_FLAG: Int = 0
            /**
             * Starts the edit screen with no extras, because init reads nothing from the intent.
             */
            @JvmStatic
            fun start(context: Context) {
                context.startActivity(Intent(context, MineEditActivity::class.java))
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
