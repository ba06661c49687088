/*
 * Reads an invite string from the system clipboard and acts on the anchor JID it carries.
 * checkClipboardInvite returns early for SplashActivity and MiLiveActivity, and also when the XMPP
 * connection is missing or not authenticated. Otherwise it reads and parses the clipboard inside
 * an Observable map subscribed on the IO scheduler. For a known friend it requests the user
 * profile through UserProfileCallback. For anyone else it queries the friend relation and hands
 * the result to FriendStateHandler on the main thread. Errors go to IgnoreErrorHandler.
 */
package dialog

import android.content.ClipData
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import app.friend.FriendManager
import clipboard.ClipboardHolder
import co.chatsdk.xmpp.XMPPManager
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.module.splash.SplashActivity
import com.rendanex.video.live.chat.utility.UIHelper
import friendship.FriendState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 剪贴板邀请码检查工具。
 *
 * 检测系统剪贴板中是否包含以 `#` 分隔的邀请文本，
 * 解析出主播 JID 后：若已是好友则请求用户资料并弹出 [ShareAnchorDialog]；
 * 否则查询好友关系，交由 [FriendStateHandler] 处理。
 *
 * ## 使用方式
 * ```kotlin
 * ClipboardInviteChecker.checkClipboardInvite(context)
 * ```
 *
 * ## 处理流程
 * 1. 跳过 [SplashActivity] 和 [MiLiveActivity]
 * 2. 读取剪贴板内容
 * 3. 以 `#` 分隔，至少 3 段时清空剪贴板，并将第二段 base64 解码拼接为 `anchor_xxx@服务名`
 * 4. 检查用户是否已加为好友：
 *    - 已是好友 → 请求用户资料，弹出主播信息对话框
 *    - 否则 → 查询好友关系并交由 [FriendStateHandler] 处理
 *
 * @see ShareAnchorDialog 主播信息弹框
 * @see FriendStateHandler 好友状态处理器
 * @see FriendManager 好友管理
 */
object ClipboardInviteChecker {
    /**
     * 检查剪贴板中是否有邀请码。
     *
     * 仅在以下条件均满足时执行：
     * - 当前 Context 不是 [SplashActivity]
     * - 当前 Context 不是 [MiLiveActivity]
     * - XMPP 连接已建立且已认证
     *
     * @param context Android Context，用于获取 ClipboardManager 和启动对话框
     */
    fun checkClipboardInvite(context: Context) {
        // 排除 SplashActivity 和 MiLiveActivity
        if (context is SplashActivity || context is MiLiveActivity) {
            // The invite is neither read nor cleared for these screens, so it stays on the
            // clipboard for a later check.
            return
        }

        // 确保 XMPP 连接已建立且已认证
        if (XMPPManager.shared().getConnection() != null &&
            XMPPManager.shared().isConnectedAndAuthenticated
        ) {
            val clipboardHolder = ClipboardHolder(context)
            // A single-item source makes the map below run exactly once. Its value passes through
            // unchanged.
            val source = Observable.just("")

            val mapped = source.map({ s: String ->
                val clipboardManager = clipboardHolder.clipboardManager
                var anchorId: String? = null

                // 读取剪贴板文本
                var clipboardText: String?
                try {
                    // Only the first clip item is read. Any exception from the clipboard counts as
                    // having no text.
                    if (clipboardManager.hasPrimaryClip()) {
                        val item = clipboardManager.primaryClip!!.getItemAt(0)
                        clipboardText = item.text?.toString()
                    } else {
                        clipboardText = null
                    }
                } catch (e: Exception) {
                    clipboardText = null
                }

                // Null or empty text skips all parsing, and the clipboard is left untouched.
                if (!TextUtils.isEmpty(clipboardText)) {
                    // 解析邀请码：以 "#" 分隔为多段，格式: xxx#jidBase64#yyy
                    val parts = Regex("#").split(clipboardText!!)

                    // 至少需要 3 段
                    if (parts.size >= 3) {
                        // 清空剪贴板，防止重复触发
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("text_label", ""))

                        // 提取 base64 编码的主播ID，解码后拼接 JID
                        val idPart = parts[1]
                        try {
                            val idBytes = idPart.toByteArray(charset("UTF-8"))
                            anchorId = String(Base64.decode(idBytes, Base64.DEFAULT))
                        } catch (e: Exception) {
                            // Decoding failure ends the map early. By this point the clipboard has
                            // already been overwritten, and no request is made.
                            return@map s
                        }
                        // The JID is "anchor_" plus the decoded text plus "@" plus the XMPP
                        // service name.
                        val jid = "anchor_$anchorId@" + XMPPManager.shared().serviceName

                        if (UIHelper.isFriend(jid)) {
                            ApiHelper.requestUser(jid, UserProfileCallback(context))
                        } else {
                            // The relation query runs on IO, and its result is delivered on the
                            // main thread, where FriendStateHandler may start UI work.
                            val friendRelation = FriendManager.queryFriendRelation(jid)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            val friendStateHandler = FriendStateHandler(context, jid)
                            friendRelation.subscribe(
                                { friendState: Any? -> friendStateHandler(friendState as FriendState) },
                                { throwable: Throwable -> IgnoreErrorHandler(throwable) }
                            )
                        }
                    }
                }

                s
            })

            // Both callbacks are empty, and the returned Disposable is not kept.
            mapped.subscribeOn(Schedulers.io()).subscribe({ }, { })
        }
    }
}
