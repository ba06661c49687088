/*
 * Models one row of the permission list: title and icon resources, the permissions it covers, and
 * whether PermissionHelper reports them as granted.
 */
package app.permission

import android.content.Context
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import permission.PermissionHelper

class PermissionItem(val titleRes: Int, val iconRes: Int, val permissions: Array<String>) {
    var isGranted: Boolean = checkGranted(MiApp.getInstance())
    val grantedIconRes: Int = R.drawable.request_permission_granted
    fun checkGranted(context: Context?): Boolean {
        return try {
            PermissionHelper.hasPermissions(context!!, *permissions)
        } catch (e: Exception) {
            // Any failure, including a null context, counts as not granted.
            false
        }
    }

}
