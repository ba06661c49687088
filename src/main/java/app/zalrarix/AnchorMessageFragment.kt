/*
 * Shows a chat with one target in a fragment. The inherited playback hooks are used as lifecycle
 * steps. pausePlayback prepares the header and list, then loads messages. resumePlayback only
 * prepares them again, and stopPlayback resets playback state. isPlaying always reports true.
 * release pads the status-bar spacer. setupTargetView registers the fragment with the gift
 * manager's listeners, and onDestroy unregisters it.
 */
package app.zalrarix

import android.text.TextUtils
import android.widget.ImageView
import app.SessionManager.SessionHelper
import app.chat.messaging.ChatManager
import app.databinding.ChatHeaderListBinding
import co.chatsdk.xmpp.XMPPManager
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.chat.content.MessageChatRecycleView
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import com.rendanex.video.live.chat.utility.UIHelper
import app.chat.model.ChatMessageModel

class AnchorMessageFragment : MiAbsMessageFragment<ChatHeaderListBinding>() {

    override fun getCoverView(): ImageView? {
        // The binding must exist here: `!!` throws if the view is not yet bound.
        return mDataBinding!!.backgroundImage
    }
    override fun onDataReady(messageModel: ChatMessageModel) {
    }

    override fun hideCover() {
    }

    override fun pausePlayback() {
        setupTargetView()
        loadMessages()
    }

    override fun resumePlayback() {
        setupTargetView()
    }

    override fun stopPlayback() {
        resetPlaybackState()
    }

    override fun isPlaying(): Boolean {
        return true
    }

    override fun setPlaybackListener(messageModel: ChatMessageModel?) {
    }

    override fun release() {
        UIHelper.fixStatusBar(mDataBinding!!.spacer)
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatManager.instance.getGiftManager().getListeners().remove(this)
    }

    /**
     * Sets up the message list and picks the header name by target. The official target gets the
     * app name inserted into the official string. The pay-help service and the manager get fixed
     * strings. Any other target uses its profile.
     */
    fun setupTargetView() {
        val recyclerView: MessageChatRecycleView = mDataBinding!!.recycleView
        setupRecycleView(recyclerView)
        ChatManager.instance.getGiftManager().getListeners().add(this)
        val targetName: String?
        val isOfficial: Boolean =
            TextUtils.equals(targetJid, OFFICIAL_JID)
        if (isOfficial) {
            val appName = MiApp.app.resources.getString(R.string.app_name)
            targetName = MiApp.app.resources.getString(R.string.official, appName)
        } else if (TextUtils.equals(
                targetJid,
                XMPPManager.shared().payHelpServiceName
            )
        ) {
            targetName = getString(R.string.recharge_service_name)
        } else if (TextUtils.equals(
                targetJid,
                SessionHelper.getInstance().managerJid
            )
        ) {
            targetName = getString(R.string.mine_my_manager)
        } else {
            // For ordinary targets chatConversation must be set, or `!!` throws.
            val profile: UserProfile? = chatConversation!!.userProfile

            if (profile != null) {
                targetName = profile.name
                val avatar = SessionHelper.resolveProfileAvatar(profile)
                mDataBinding!!.chatHeader.setIcon(avatar)
            } else {
                // With no profile the name is empty and the header icon is left as it was.
                targetName = ""
            }
        }

        mDataBinding!!.chatHeader.setTargetName(targetName)
        mDataBinding!!.chatHeader.setTargetJid(targetJid)
    }

    override val layoutResId: Int
        get() = R.layout.fragment_message_anchor
}
