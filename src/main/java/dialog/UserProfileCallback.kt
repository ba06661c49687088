package dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import co.chatsdk.core.dao.User
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.utility.UIHelper

/**
 * 用户信息请求回调。
 *
 * 请求用户资料成功后，将 [UserProfile] 传递给 [ShareAnchorDialog]
 * 弹出主播信息弹框。
 *
 * ## 使用方式
 * ```kotlin
 * ApiHelper.requestUser(jid, UserProfileCallback(context))
 * ```
 *
 * @see ShareAnchorDialog 接收方 — 主播信息分享对话框
 */
class UserProfileCallback(
    /** 用于获取 FragmentManager 和启动对话框的 Context。 */
    private val context: Context
) : ApiCallback<User> {

    /**
     * Failures are dropped and no dialog is shown.
     */
    override fun onFail(reason: String?) {
        // 用户请求失败
    }

    /**
     * 用户信息请求成功，弹出主播信息弹框。
     *
     * @param user 请求得到的 [User] 对象
     */
    override fun onSuccess(user: User) {
        // user must be a non-null User, or the cast throws.
        // The dialog shows only for a FragmentActivity that UIHelper reports valid. Otherwise the
        // profile is discarded.
        if (context is FragmentActivity && UIHelper.isValidActivity(context)) {
            // 构建 ShareAnchorDialog 并传入 UserProfile
            val userProfile = UserProfile.convert(user)
            val args = Bundle()
            args.putParcelable("EXTRA_USER", userProfile)
            val dialog = ShareAnchorDialog()
            // Arguments are set before show(), so they are present when the dialog is created.
            dialog.setArguments(args)
            // The dialog is added under the tag "SharedAnchorDialog".
            dialog.show(
                (context as FragmentActivity).getSupportFragmentManager(), "SharedAnchorDialog"
            )
        }
    }
}
