/*
 * A chat-screen header view shows the other party's name, avatar and online presence, and turns
 * taps into navigation, profile opening or a block/report flow. Each constructor inflates the
 * binding through init, and the setters then fill it. Presence comes in through setOnlineStatus,
 * which stores the value and posts applyOnlineStatus to restyle the dot, the status text and the
 * tag row. The report control opens a bottom sheet that showMoreOptions fills. That sheet leads
 * either to a block confirmation, then blockUser, then a BlockCallback toast, or to a report
 * dialog. targetJid must be set before getJid or any of these flows are used.
 */
package com.rendanex.video.live.chat.module.chat.header

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import app.SessionManager
import app.databinding.ProfileItemBinding
import app.onlinestatus.ContactOnlineStatus
import app.onlinestatus.OnlineStatus
import app.onlinestatus.OnlineStatusFormatter
import analytics.EventReporter
import co.chatsdk.xmpp.XMPPManager
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.mine.BlockTipsFragment
import com.rendanex.video.live.chat.module.mine.MineDetailActivity
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog
import com.rendanex.video.live.chat.utility.UIHelper
import dialog.ReportDialog
import image.ImageLoader
import toast.ToastFactory
import app.onlinestatus.OnlineStatusUtil
import kotlinx.coroutines.flow.firstOrNull

open class MessageChatHeader : FrameLayout, View.OnClickListener, ContactOnlineStatus {

    /**
     * Null only until init runs in each constructor, so the setters that use !! are only valid
     * after construction.
     */
    var mChatHeaderBinding: ProfileItemBinding? = null
    /**
     * targetJid 的JID
     */
    var targetJid: String? = null
    /**
     * Set by setIcon and passed to the report dialog as the reported user's image.
     */
    private var url: String? = ""
    /**
     * When this equals "detail", tapping the name row closes the current activity instead of
     * opening another profile screen for the same user.
     */
    var source = ""
    /**
     * Starts as a default OnlineStatus and is replaced only by non-null values passed to
     * setOnlineStatus.
     */
    private var status: OnlineStatus = OnlineStatus()
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // The layout is attached to this frame, so the binding's root becomes this view's child.
        mChatHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_chat_header, this, true
        )
        mChatHeaderBinding?.iconImage?.setOnClickListener(this)
        // The report arrow gets its listener only later, in showReport.
        mChatHeaderBinding?.itemLayout?.setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id. The back icon and the "detail" case cast the context to
     * MiVideoChatActivity, so this header needs that host.
     */
    override fun onClick(v: View) {
        if (v.id == mChatHeaderBinding!!.iconImage.id) {
            (context as MiVideoChatActivity<*>).finish()
        } else if (v.id == mChatHeaderBinding!!.itemLayout.id) {
            // The profile opens only for a non-empty JID that is not the official account, the
            // session's manager JID or the payment help service. For those accounts the tap does
            // nothing.
            if (context != null &&
                !TextUtils.isEmpty(targetJid) &&
                !TextUtils.equals(targetJid, MiAbsMessageFragment.OFFICIAL_JID)
            ) {
                if (!TextUtils.equals(
                        targetJid,
                        SessionManager.get().managerJid
                    ) && !TextUtils.equals(targetJid, XMPPManager.shared().payHelpServiceName)
                ) {
                    if (TextUtils.equals(source, "detail")) {
                        (context as MiVideoChatActivity<*>).finish()
                    } else {
                        MineDetailActivity.MineDetailLauncher.startWithJid(
                            context,
                            targetJid,
                            "chatroom",
                            UIHelper.getRoot(context)
                        )
                    }
                }
            }
        } else if (v.id == R.id.report) {
            // The activity is taken from the view hierarchy and checked before use, so the sheet
            // opens only on a valid MiVideoChatActivity.
            val activityFromView = UIHelper.getActivityFromView(this)
            if (UIHelper.isValidActivity(activityFromView) && activityFromView is MiVideoChatActivity<*>) {
                val dialog =
                    BottomSelectDialog()
                dialog.arguments = Bundle()
                // The options are added once the dialog reports it is ready, which lets
                // showMoreOptions call methods on the sheet itself.
                dialog.readyListener = BottomSelectDialog.DialogReadyListener { selectDialog ->
                    showMoreOptions(activityFromView, this, selectDialog)
                }
                dialog.show(
                    activityFromView.supportFragmentManager,
                    "BottomSelectDialog"
                )
            }
        }
    }

    /**
     * Throws if targetJid was never set, because of the !!.
     */
    override fun getJid(): String {
        return targetJid!!
    }

    override fun getOnlineStatus(): OnlineStatus {
        return this.status
    }

    /**
     * A null status is ignored and the previous one stays. post queues the view update on the UI
     * thread, so callers off the main thread can report presence.
     */
    override fun setOnlineStatus(onlineStatus: OnlineStatus?) {
        if (onlineStatus == null) return
        this.status = onlineStatus
        post {
            applyOnlineStatus(onlineStatus, this)
        }
    }

    /** Asks the server whether the other side is online now; the header shows the answer. */
    suspend fun requestOnlineStatus() {
        // Collects only the first emission of the update flow, then stops. The call suspends until
        // that emission arrives or the flow ends empty.
        OnlineStatusUtil.updateOnlineStatus(this).firstOrNull()
    }

    fun setIcon(url: String?) {
        // The right image is shown even when url is null.
        mChatHeaderBinding?.rightImage!!.visibility = View.VISIBLE
        ImageLoader.load(mChatHeaderBinding?.rightImage!!, url)
        this.url = url
    }

    fun setTargetColor(color: Int) {
        mChatHeaderBinding!!.nameText.setTextColor(color)
    }

    fun setTargetName(name: String?) {
        mChatHeaderBinding!!.setTitle(name)
    }

    fun setTargetSize(size: Float) {
        mChatHeaderBinding!!.nameText.setTextSize(size)
    }

    fun showReport() {
        // Makes the arrow clickable and visible. Its taps go through onClick.
        mChatHeaderBinding?.arrowIcon!!.setOnClickListener(this)
        mChatHeaderBinding?.arrowIcon!!.visibility = View.VISIBLE
    }

    companion object {
        // Status codes: 0 offline, 1 online, 2 busy
        private fun applyOnlineStatus(onlineStatus: OnlineStatus, header: MessageChatHeader) {
            // Code 0 gives a grey dot and last-online text and hides the tag row. Code 1 gives a
            // green dot and "online" and shows the tag row. Code 2 gives an orange dot and "busy"
            // and shows the tag row. Any other value only hides the tag row and leaves the dot and
            // text as they were.
            when (onlineStatus.onlineStatus) {
                0 -> {
                    val context = MiApp.app
                    val color = context.resources.getColor(R.color.grey_8d8d8d)
                    val drawable = ColorDrawable(color)
                    header.mChatHeaderBinding?.leftImage!!.setImageDrawable(drawable)
                    header.mChatHeaderBinding?.detailText!!.setTextColor(color)
                    header.mChatHeaderBinding?.detailText!!.text =
                        when (onlineStatus.onlineStatus) {
                            0 -> OnlineStatusFormatter.formatLastOnline(
                                onlineStatus
                            )

                            1 -> context.resources.getString(R.string.status_online)
                            2 -> context.resources.getString(R.string.status_busy)
                            else -> context.resources.getString(R.string.status_offline)
                        }
                    header.mChatHeaderBinding?.tagRow!!.visibility = View.GONE
                }
                1 -> {
                    val context1 = MiApp.app
                    val color = context1.resources.getColor(R.color.green_0fcb0c)
                    val drawable = ColorDrawable(color)
                    header.mChatHeaderBinding?.leftImage!!.setImageDrawable(drawable)
                    header.mChatHeaderBinding?.detailText!!.setTextColor(color)
                    header.mChatHeaderBinding?.detailText!!.setText(R.string.status_online)
                    header.mChatHeaderBinding?.tagRow!!.visibility = View.VISIBLE
                }
                2 -> {
                    val context2 = MiApp.app
                    val color2 = context2.resources.getColor(R.color.orange_ff5c28)
                    val drawable2 = ColorDrawable(color2)
                    header.mChatHeaderBinding?.leftImage!!.setImageDrawable(drawable2)
                    header.mChatHeaderBinding?.detailText!!.setTextColor(color2)
                    header.mChatHeaderBinding?.detailText!!.setText(R.string.status_busy)
                    header.mChatHeaderBinding?.tagRow!!.visibility = View.VISIBLE
                }
                else -> {
                    header.mChatHeaderBinding?.tagRow!!.visibility = View.GONE
                }
            }
        }

        /**
         * The confirm dialog's click handler runs blockUser for this header. A page-show event
         * with the target JID and "chatroom" is reported right after the dialog is shown.
         */
        @JvmStatic fun showBlockConfirm(activity: Activity, view: MessageChatHeader, v: View) {
            val dialog = BlockTipsFragment()
            val args = Bundle()
            dialog.arguments = args
            dialog.clickListener = View.OnClickListener { clickedView ->
                blockUser(activity, view, clickedView)
            }
            dialog.show(
                (activity as MiVideoChatActivity<*>).supportFragmentManager,
                "BlockConfirmDialog"
            )
            EventReporter.reportBlackPageShow(view.targetJid, "chatroom")
        }

        @JvmStatic fun dismissDialog(dialog: BottomSelectDialog, view: View) {
            // The state-loss variant lets the sheet close even after the activity has saved its
            // state, where a plain dismiss would throw.
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic fun showReportDialog(activity: Activity, view: MessageChatHeader, v: View) {
            // The report carries the target JID, an empty second argument and the avatar url last
            // given to setIcon, which may still be the initial empty string.
            var dialog = ReportDialog.ReportDialogFactory.newInstance(
                view.targetJid,
                "",
                view.url
            )
            dialog.show(
                (activity as MiVideoChatActivity<*>).supportFragmentManager,
                ReportDialog::class.java.name
            )
        }

        /**
         * Fills the sheet top to bottom: Block, then Report, then Cancel, with a large spacer
         * first and small spacers between the options.
         */
        private fun showMoreOptions(activity: Activity, view: MessageChatHeader, dialog: BottomSelectDialog) {
            dialog.applyReportBackground()
            dialog.addLargeSpacer()
            dialog.addColoredOption(
                R.color.white_alpha_80,
                R.drawable.bg_0afffffff_r12,
                { v -> showBlockConfirm(activity, view, v) },
                MiApp.app.resources.getString(R.string.block)
            )
            dialog.addSmallSpacer()
            dialog.addColoredOption(
                R.color.white_alpha_80,
                R.drawable.bg_0afffffff_r12,
                { v -> showReportDialog(activity, view, v) },
                MiApp.app.resources.getString(R.string.report)
            )
            dialog.addSmallSpacer()
            dialog.addButtonOption(
                MiApp.app.resources.getString(R.string.cancel),
                { v -> dismissDialog(dialog, v) }
            )
        }

        @JvmStatic
        fun blockUser(activity: Activity, view: MessageChatHeader, v: View) {
            // An empty or null JID skips both the analytics event and the API call.
            if (!TextUtils.isEmpty(view.targetJid)) {
                EventReporter.reportBlackConfirmClick(view.targetJid, "chatroom")
                // The request is bound to the activity's lifecycle until it is destroyed. The
                // result goes to a BlockCallback holding this header.
                ApiHelper.blockUser(
                    (activity as MiVideoChatActivity<*>).bindUntilDestroy<Any>(),
                    view.targetJid, BlockCallback(view)
                )
            }
        }
    }

    /**
     * Keeps a reference to the header so the success toast can name the blocked user.
     */
    class BlockCallback(private val view: MessageChatHeader) : ApiCallback<Void?> {

        override fun onSuccess(any: Void?) {
            // The nickname comes from the binding's title, which setTargetName set. The toast is
            // skipped if the binding is absent.
            if (view.mChatHeaderBinding != null) {
                val nickname = view.mChatHeaderBinding!!.mTitle
                val context = MiApp.app
                ToastFactory.create(
                    R.drawable.ic_toast_black,
                    MiApp.app,
                    context.resources.getString(R.string.toast_block_title),
                    context.resources.getString(R.string.toast_block_desc, nickname)
                ).show()
            }
        }

        override fun onFail(reason: String?) {
            // Any failure reason is ignored, and a fixed "block failed" message is shown.
            Toast.makeText(
                MiApp.app,
                MiApp.app.resources.getString(R.string.toast_block_faied),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
