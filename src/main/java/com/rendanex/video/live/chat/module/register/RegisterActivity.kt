/*
 * Hosts the registration steps as fragments in one frame and routes avatar photo results. init()
 * adds RegisterNameFragment. Permission and activity results go to the fragment tagged
 * "RegisterAvatarFragment". Granting storage and camera opens its choose-photo dialog. Request 16
 * crops a picked image into a new temp file, and requests 17 and 6709 read that file and start
 * loading or upload work. Back presses pop fragments and, when none are left, restart at
 * LoginActivity.
 */
package com.rendanex.video.live.chat.module.register

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentManager
import agepicker.AvatarBitmapConsumer
import agepicker.RegisterNameFragment
import agepicker.RegisterPhotoFragment
import app.cachekey.CommonUtils
import app.chat.actions.ResponseConsumer
import app.databinding.FrameOnlyBinding
import app.init.CallbackAdapter
import app.permission.PermissionDialogs
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.IndexedTargetHandler
import com.rendanex.video.live.chat.module.api.ResponseDispatcher
import com.rendanex.video.live.chat.module.login.LoginActivity
import com.rendanex.video.live.chat.utility.UIHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import loader.DataLoader
import permission.PermissionHelper
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class RegisterActivity : MiVideoChatActivity<FrameOnlyBinding>(),
    PermissionHelper.PermissionCallbacks {

    override fun getLayoutResId(): Int {
        return R.layout.activity_register
    }

    override fun onPermissionsGranted(perms: ArrayList<String>) {
        // Both permissions must be in the granted list; granting only one of them does nothing
        // here.
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && perms.contains(
                Manifest.permission.CAMERA
            )
        ) {
            val fragment = fragmentManager.findFragmentByTag("RegisterAvatarFragment")
            if(fragment is RegisterPhotoFragment){
                fragment.showChoosePhotoDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, as are results that arrive when no
        // RegisterPhotoFragment carries the avatar tag.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val fragment = fragmentManager.findFragmentByTag("RegisterAvatarFragment")
        val registerPhotoFragment = fragment as? RegisterPhotoFragment ?: return
        when (requestCode) {
            //将返回的图片裁剪到新的临时文件
            16 -> {
                // createTempFile adds a random part, giving names like
                // JPEG_<yyyyMMdd_HHmmss>_<random>.jpg in the fragment's external cache dir.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

                val image: File? = try {
                    File.createTempFile(
                        "JPEG_${timeStamp}_",
                        ".jpg",
                        registerPhotoFragment.context?.externalCacheDir
                    )
                } catch (exception: IOException) {
                    exception.printStackTrace()
                    null
                }
                // Stored even when null, so a failed file creation clears any earlier file and the
                // 6709 branch then does nothing.
                registerPhotoFragment.photoFile = image
                if (image != null) {
                    val fromFile: Uri = Uri.fromFile(registerPhotoFragment.photoFile)
                    UIHelper.cropPhoto(data?.data, fromFile, 3, 3, registerPhotoFragment.requireActivity())
                }
            }
            //读取已有照片文件的旋转角度后处理
            17 -> {
                // Without a photo file there is nothing to rotate or upload.
                val file = registerPhotoFragment.photoFile ?: return
                registerPhotoFragment.rotation = UIHelper.getPhotoDegree(file.absolutePath)
                registerPhotoFragment.prepareUpload()
                CommonUtils.subscribeWithErrorHandler(
                    Observable.create(CallbackAdapter(registerPhotoFragment)),
                    IndexedTargetHandler(registerPhotoFragment, 16),
                    ResponseDispatcher(registerPhotoFragment, 7)
                )
             }

            6709 -> {
                if (registerPhotoFragment.photoFile != null) {
                    // Captured before loading starts and handed to AvatarBitmapConsumer along with
                    // the loaded result.
                    val timestamp = System.currentTimeMillis()
                    // DataLoader runs on the io scheduler, and results are delivered on the main
                    // thread.
                    val load = Observable.create(DataLoader(registerPhotoFragment, 7))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // The transformer from buildUploadRequest is applied only when it is non-null;
                    // otherwise the plain loader is subscribed.
                    val scope = registerPhotoFragment.buildUploadRequest<Any>()
                    (if (scope == null) load else load.compose(scope))
                        .subscribe(AvatarBitmapConsumer(timestamp, registerPhotoFragment), ResponseConsumer(11))
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A back press first pops one fragment transaction and consumes the key.
            val hasBackStack = supportFragmentManager.backStackEntryCount > 0
            if (hasBackStack) {
                supportFragmentManager.popBackStack()
                return true
            }
        }
        // With nothing left to pop, the user goes to LoginActivity in a fresh task. CLEAR_TASK
        // together with NEW_TASK removes the current task, and finish() also closes this activity.
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("fromVisitor", false)
        intent.putExtra("source", "visitor_register_failed")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
        return true
    }

    /**
     * Assigned in init() and read by onPermissionsGranted and onActivityResult, which throw
     * UninitializedPropertyAccessException if they run first.
     */
    private lateinit var fragmentManager: FragmentManager

    override fun init() {
        val intent = intent
        intent.getBooleanExtra("is_migrate", false)
        intent.getStringExtra("user_name")
        intent.getStringExtra("channel_str")

        fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = RegisterNameFragment()
        val bundle = Bundle()
        bundle.putBoolean("isVisitor", true)
        fragment.arguments = bundle
        // The fragment is tagged "RegisterNameFragment" and receives isVisitor=true in its
        // arguments.
        transaction.add(R.id.fragment, fragment, "RegisterNameFragment")
        transaction.commit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing this makes PermissionHelper report back through onPermissionsGranted and
        // onPermissionsDenied.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(deniedPermissions: ArrayList<String>) {
        // The explanation dialog appears only for permanently denied permissions and only while
        // the activity is still valid for UI.
        if (PermissionHelper.isPermanentlyDenied(this, deniedPermissions) && UIHelper.isValidActivity(
                this
            )
        ) {
            PermissionDialogs.show(this, deniedPermissions, "")
        }
    }
}
