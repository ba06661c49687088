/*
 * Opens PermissionSettingsDialog for a list of permission strings, either tagged with a type or
 * with a dismiss listener attached. A null activity makes either call do nothing.
 */
package app.permission

import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import analytics.EventReporter
import java.util.ArrayList

object PermissionDialogs {

    fun show(activity: AppCompatActivity?, permissionList: ArrayList<*>?, type: String?){
        // permissionList!! throws on null, and its elements are cast to String without a check.
        activity ?: return
        PermissionSettingsDialog.Companion.Launcher.show(activity,
            ArrayList(permissionList!! as List<String>),
            type)
        // The show event is reported only for a non-empty type.
        if (!TextUtils.isEmpty(type)) {
            EventReporter.reportPermissionDialogShow(type!!)
        }
    }

    fun showWithDismissListener(activity: AppCompatActivity?, permissionList: ArrayList<*>?, listener: DialogInterface.OnDismissListener?){
        activity ?: return
        val dialog = PermissionSettingsDialog.Companion.Launcher.show(activity,
            ArrayList(permissionList!! as List<String>),
            "")
        dialog.dismissListener = listener
        if (!TextUtils.isEmpty("")) {
            EventReporter.reportPermissionDialogShow("")
        }
    }

}
