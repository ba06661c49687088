/*
 * Checks whether chat users are blocked. One method removes anchors from a list in place, and the
 * other shows a short toast when a single JID is blocked.
 */
package dialog

import android.text.TextUtils
import android.widget.Toast
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

object BlockUtils {

    /**
     * 从主播列表中移除 JID 为空或已被拉黑的主播。
     *
     */
    @JvmStatic
    fun removeBlockedAnchors(anchors: ArrayList<VCProto.AnchorInfo>) {
        // An explicit iterator is used because removing items from an ArrayList inside a for-each
        // loop throws ConcurrentModificationException.
        val iterator = anchors.iterator()
        while (iterator.hasNext()) {
            val jid = iterator.next().jid
            // An anchor with a null or empty JID is dropped even if it is not blocked.
            if (TextUtils.isEmpty(jid)
                || ApiHelper.isBlocked(jid)
            ) {
                iterator.remove()
            }
        }
    }

    /**
     * 若目标用户已被拉黑，弹出提示。
     *
     * @param jid 用户 JID
     * @return `true` 表示已拉黑（已弹出提示），`false` 表示未拉黑或 JID 为空
     */
    @JvmStatic
    fun toastIfBlocked(jid: String?): Boolean {
        // A null or empty JID short-circuits to false, and ApiHelper.isBlocked is not called.
        val isBlocked = !TextUtils.isEmpty(jid) && ApiHelper.isBlocked(jid)
        if (isBlocked) {
            Toast.makeText(
                MiApp.instance, R.string.already_blocked, Toast.LENGTH_SHORT
            ).show()
        }
        return isBlocked
    }
}
