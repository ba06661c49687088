/*
 * Serves as one click listener for many screens. The mode picks one of twenty numbered branches,
 * and target is cast to the screen or dialog type that branch needs. Most branches close a dialog,
 * fragment or activity, some after reporting an event. Mode 11 accepts a match call after a photo
 * permission check, and mode 19 launches another app, attaching data decoded from the clipboard.
 * Because target is only cast on click, a wrong pairing of target and mode throws
 * ClassCastException then.
 */
package app.payment2

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.appcompat.widget.h1_2
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity
import com.rendanex.video.live.chat.module.live.view.VideoChatFooter
import com.rendanex.video.live.chat.module.match.MatchSexFilterView
import com.rendanex.video.live.chat.module.match.MatchCardDialog
import com.rendanex.video.live.chat.module.match.MatchConnectFragment
import com.rendanex.video.live.chat.module.match.StatusObserver
import com.rendanex.video.live.chat.module.mine.AccountInfoDialog
import com.rendanex.video.live.chat.module.mine.MineFragment
import com.rendanex.video.live.chat.module.mine.MiVideoActivity
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.rendanex.video.live.chat.module.story.StoryFlowFragment
import com.rendanex.video.live.chat.module.story.gift.StorySendGiftActivity
import com.rendanex.video.live.chat.module.upgrade.MiMigrateDialogActivity
import com.rendanex.video.live.chat.ui.widgets.onerecycler.OneRecyclerView
import com.rendanex.video.live.chat.utility.UIHelper
import app.callbacks.AddFriendReminderDialog
import app.poststory.PostGridAdapter
import agepicker.RegisterGenderFragment
import connect.ConnectPageController
import dialog.BlockUtils
import dialog.ManagerMessageDialog
import dialog.LikePageDialog
import dialog.ShareAnchorDialog
import discover.ui.DiscoveryFragment
import app.videocall.BaseCallbackFragment
import app.config.PhotoPermissions
import permission.PermissionHelper
import analytics.EventReporter
import app.matching.faceconnect.FaceConnectFragment

/**
 * target is kept untyped and read only in onClick; its real type has to match what the branch for
 * mode casts it to.
 */
class DispatchClickListener(
    target: Any,
    mode: Int
) : View.OnClickListener {
    @JvmField
    val target: Any = target
    @JvmField
    val mode = mode
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val notifyHandler = target as PaymentResultDialog2
                // Only a valid host activity is finished; otherwise the click does nothing and the
                // dialog stays up.
                if (UIHelper.isValidActivity(notifyHandler.activity)) {
                    notifyHandler.dismissAllowingStateLoss()
                    notifyHandler.activity!!.finish()
                }
            }
            1 -> {
                val reminderDialog = target as AddFriendReminderDialog
                val defaultFlag = AddFriendReminderDialog.DEFAULT_FLAG
                reminderDialog.dismissAllowingStateLoss()
            }
            2 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            3 -> {
                val likeDialog = target as LikePageDialog
                NotificationHelper.openNotificationSettings(likeDialog.activity, "I_like")
                likeDialog.dismiss()
            }
            4 -> {
                val shareDialog = target as ShareAnchorDialog
                val defaultValue = ShareAnchorDialog.DEFAULT_VALUE
                // When toastIfBlocked returns true, the chat does not open and the dialog stays
                // open; otherwise the dialog's source is passed to the chat twice.
                if (!BlockUtils.toastIfBlocked(shareDialog.jid)) {
                    MiMessageChatActivity.open(shareDialog.context, shareDialog.jid, shareDialog.source, shareDialog.source)
                    shareDialog.dismissAllowingStateLoss()
                }
            }
            5 -> {
                val managerDialog = target as ManagerMessageDialog
                val defaultValue = ManagerMessageDialog.DEFAULT_VALUE
                managerDialog.dismiss()
            }
            6 -> {
                val discoveryFragment = target as DiscoveryFragment
                val i = DiscoveryFragment.defaultIndex
                // The loading state appears only when both the binding and its statusView exist,
                // but the delayed task is posted after 1000 ms in either case.
                if (discoveryFragment.binding != null && discoveryFragment.binding!!.statusView != null) {
                    discoveryFragment.binding!!.statusView!!.showLoading()
                }
                discoveryFragment.mainHandler.postDelayed(androidx.activity.TaskRunnable(discoveryFragment, 5), 1000)
            }
            7 -> {
                val faceConnectFragment = target as FaceConnectFragment
                // The hang-up is reported with the matched anchor's jid before stopAll and
                // closeActivity run, so the report is made while the fragment still holds that
                // item.
                EventReporter.reportMatchingSuccessPrompt(
                    faceConnectFragment.matchAnchorItem.jid,
                    "hang_up"
                )
                ConnectPageController.stopAll()
                faceConnectFragment.closeActivity()
            }
            8 -> {
                val connectingFragment = target as BaseCallbackFragment
                // The timeout runnable is removed before answering, so it cannot fire after the
                // call has been accepted.
                connectingFragment.handler.removeCallbacks(connectingFragment.timeoutRunnable)
                connectingFragment.onAnswerClicked()
                connectingFragment.acceptCall()
            }
            9 -> {
                (target as VideoChatFooter).emojiClickListener.onClick(v)
            }
            10 -> {
                val cardDialog = target as MatchCardDialog
                EventReporter.reportEventByName("event_matching_videochat_skip_click")
                cardDialog.dismissAllowingStateLoss()
            }
            11 -> {
                val connectFragment = target as MatchConnectFragment
                // The caller and callee paths below differ only in calling startMatchCall or
                // acceptCall on matchFragment and in which task is posted after 5000 ms; all other
                // steps and reports are the same.
                val isCaller = connectFragment.isCaller
                val handler = connectFragment.handler
                if (isCaller) {
                    // The permission check only runs while the fragment is attached
                    if (connectFragment.context != null) {
                        val context = connectFragment.requireContext()
                        val permissions = PhotoPermissions.permissions
                        // If any photo permission is missing, a request with code 7 is made and
                        // this click ends without starting the call; a detached fragment skips the
                        // check entirely.
                        if (!PermissionHelper.hasPermissions(context, *permissions)) {
                            PermissionHelper.requestPermissions(connectFragment, "", 7, *permissions)
                            return
                        }
                    }
                    // With no matchFragment, nothing further happens, the accept and close reports
                    // included.
                    if (connectFragment.matchFragment != null) {
                        // Every pending callback and message on the fragment's handler is dropped
                        // before the call starts, not only the ones posted by this branch.
                        handler.removeCallbacksAndMessages(null)
                        EventReporter.reportMatchingSuccessAccept(
                            connectFragment.contactJid ?: "",
                            connectFragment.currentSex ?: ""
                        )
                        connectFragment.matchFragment!!.startMatchCall()
                        // The close report carries now minus startTime; for example, startTime
                        // 10000 and now 13500 report 3500.
                        val now = SystemClock.elapsedRealtime()
                        EventReporter.reportMatchingSuccessDialogClose(
                            now - connectFragment.startTime,
                            connectFragment.contactJid ?: "",
                            "accept",
                            connectFragment.currentSex ?: ""
                        )
                        val binding = connectFragment.binding
                        if (binding != null) {
                            // The views switch to their accepted state, and the handler is cleared
                            // a second time so that the task posted here, 5000 ms later, is the
                            // only one left.
                            binding.frameTwo.visibility = View.INVISIBLE
                            binding.layoutTwo.visibility = View.VISIBLE
                            binding.textFour.visibility = View.INVISIBLE
                            binding.textFive.visibility = View.INVISIBLE
                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed(
                                h1_2(
                                    binding,
                                    13
                                ), 5000
                            )
                        }
                        connectFragment.startProgressAnimation()
                        // appState is observed with the fragment as owner and a StatusObserver in
                        // mode 0 bound to the same fragment.
                        MiApp.getInstance().appState.observe(
                            connectFragment, StatusObserver(
                                connectFragment,
                                0
                            )
                        )
                    }
                } else {
                    // Callee path: the same permission check, reports and view changes, but
                    // matchFragment.acceptCall runs and a different delayed task is posted.
                    if (connectFragment.context != null) {
                        val context = connectFragment.requireContext()
                        val permissions = PhotoPermissions.permissions
                        if (!PermissionHelper.hasPermissions(context, *permissions)) {
                            PermissionHelper.requestPermissions(connectFragment, "", 7, *permissions)
                            return
                        }
                    }
                    if (connectFragment.matchFragment != null) {
                        handler.removeCallbacksAndMessages(null)
                        EventReporter.reportMatchingSuccessAccept(
                            connectFragment.contactJid ?: "",
                            connectFragment.currentSex ?: ""
                        )
                        connectFragment.matchFragment!!.acceptCall()
                        val now = SystemClock.elapsedRealtime()
                        EventReporter.reportMatchingSuccessDialogClose(
                            now - connectFragment.startTime,
                            connectFragment.contactJid ?: "",
                            "accept",
                            connectFragment.currentSex ?: ""
                        )
                        val binding = connectFragment.binding
                        if (binding != null) {
                            binding.frameTwo.visibility = View.INVISIBLE
                            binding.layoutTwo.visibility = View.VISIBLE
                            binding.textFour.visibility = View.INVISIBLE
                            binding.textFive.visibility = View.INVISIBLE
                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed(
                                androidx.constraintlayout.helper.widget.a_2(
                                    binding,
                                    12
                                ), 5000
                            )
                        }
                        connectFragment.startProgressAnimation()
                        MiApp.getInstance().appState.observe(
                            connectFragment, StatusObserver(
                                connectFragment,
                                0
                            )
                        )
                    }
                }
            }
            12 -> {
                (target as MatchSexFilterView).onFemaleClick(v!!)
            }
            13 -> {
                val activity = target as MiVideoActivity
                val requestCode = MiVideoActivity.REQUEST_NONE
                activity.finish()
            }
            14 -> {
                val fragment = target as MineFragment
                val i = MineFragment.DEFAULT_MODE
                // The account dialog is shown only while the fragment is added, since it goes
                // through the fragment's child fragment manager with empty arguments.
                if (fragment.isAdded) {
                    val dialog = AccountInfoDialog()
                    dialog.arguments = Bundle()
                    dialog.show(fragment.childFragmentManager, "AccountInfoDialog")
                }
            }
            15 -> {
                val fragment = target as RegisterGenderFragment
                val defaultValue = RegisterGenderFragment.DEFAULT_VALUE
                val fragmentManager = fragment.fragmentManager
                // When the fragment has no fragment manager, the pop is skipped and the click does
                // nothing.
                fragmentManager?.popBackStack()
            }
            16 -> {
                val fragment = target as StoryFlowFragment
                val i = StoryFlowFragment.DEFAULT_START_INDEX
                fragment.refreshData()
            }
            17 -> {
                val activity = target as StorySendGiftActivity
                val defaultValue = StorySendGiftActivity.DEFAULT_VALUE
                activity.finish()
            }
            18 -> {
                val postGridAdapter = target as PostGridAdapter
                // Forwards the add action to the adapter's listener without looking at the clicked
                // view.
                postGridAdapter.listener.onAddClick()
            }
            19 -> {
                val activity = target as MiMigrateDialogActivity
                val str = MiMigrateDialogActivity.defaultValue
                // The event is reported before the try block, so it is sent even when the launch
                // below fails.
                EventReporter.reportEventByName("event_upgrade_force_dialog_remove_click")
                try {
                    // An empty scheme means launching the installed app by pkgName; otherwise the
                    // scheme is parsed as an intent URI with no flags.
                    val intent = if (TextUtils.isEmpty(activity.scheme)) {
                        activity.packageManager.getLaunchIntentForPackage(activity.pkgName!!)
                    } else {
                        Intent.parseUri(activity.scheme, 0)
                    }
                    val clipboardManager =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    //判断是否有复制内容，如果有才进行操作
                    var migrateJson: String? = null
                    if (clipboardManager.hasPrimaryClip()) {
                        //取出剪切板的String类型的数据
                        val clipText = clipboardManager.primaryClip!!.getItemAt(0).text.toString()
                        try {
                            // Text that is not valid Base64 throws inside this inner try, which
                            // leaves migrateJson null; the launch then goes ahead without the
                            // data.
                            val decode = Base64.decode(clipText.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                            migrateJson = String(decode)
                        } catch (e: Exception) {
                        }
                    }
                    // A null intent, as when the package has no launch intent, throws here, and
                    // the outer catch ends the click silently; the extra is null whenever the
                    // clipboard was empty or not decodable.
                    intent!!.putExtra("migrateJson", migrateJson)
                    // The activity starts only if some installed app resolves the intent;
                    // otherwise the click ends quietly.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    }
                } catch (e: Exception) {
                }
            }
            // No caller passes another mode; the list has no click of its own to run.
            else -> target as OneRecyclerView
        }
    }
}
