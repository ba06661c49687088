/*
 * Routes a view click to one of eight actions picked by mode. Each branch casts param and extra to
 * the types it expects. The actions are: forwarding a click and closing the payment result dialog,
 * deleting a chat message, opening the coin store, marking a check-in reward, calling story
 * delegate callbacks, and starting an upgrade. The types are only checked when a click arrives, so
 * a mismatched pair throws ClassCastException at click time, not at construction.
 */
package app.payment2

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import com.rendanex.video.live.chat.module.upgrade.MiUpgradeDialogActivity
import com.rendanex.video.live.chat.module.upgrade.UpgradeVersions
import app.chat.model.ChatMessageModel
import app.checkin.CheckInItem2
import app.checkin.SpecialCheckInAdapter
import melmevia.StoryItemDelegate
import melmevia.NoPictureStoryDelegate
import story.model.StoryModel
import app.upgrade.UpdateListener
import auth.AuthManager
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.download.DeleteObserver
import freemessage.FreeMessageItem
import binder.BaseViewHolder
import provider.RootProvider
import analytics.EventReporter

/**
 * The three values are stored as given and read only in onClick, so whoever creates this listener
 * decides which branch runs and must pass param and extra in the order that branch casts them.
 */
class ClickHandler(
    mode: Int,
    param: Any?,
    extra: Any?
) : View.OnClickListener {
    @JvmField
    val mode = mode
    @JvmField
    val param = param
    @JvmField
    val extra = extra

    override fun onClick(v: View?) {
        // Modes 0 to 6 have their own branches; any other value, negative ones included, falls
        // through to the upgrade branch at the end.
        when (mode) {
            0 -> {
                val listener = param as View.OnClickListener
                val resultDialog = extra as PaymentResultDialog
                // The forwarded listener runs first; the isShowing check afterwards covers the
                // case where it has already closed the dialog.
                listener.onClick(v)
                val dialog: AlertDialog? = resultDialog.dialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            1 -> {
                val fragment = param as MiAbsMessageFragment<*>
                val chatMessageModel = extra as ChatMessageModel
                fragment.getString(R.string.delete)
                val localMessage = fragment.mConversationModel
                // With no conversation nothing is deleted. Otherwise the request runs on the io
                // scheduler and its result reaches DeleteObserver on the main thread.
                if (localMessage != null) {
                    AuthManager.getMessageService()
                        .deleteMessage(localMessage.id, chatMessageModel.messageId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DeleteObserver(chatMessageModel))
                }
            }
            2 -> {
                val holder = param as BaseViewHolder<*>
                val item = extra as FreeMessageItem
                EventReporter.reportEventByName("event_chatroom_free_message_dialog_click")
                // The holder's context must be an AppCompatActivity or this cast throws; the store
                // is shown through that activity's support fragment manager under the tag
                // CoinStoreFragment.
                val fragmentActivity = holder.itemView.context as AppCompatActivity
                val str = CoinStoreFragment.DEFAULT_TYPE
                CoinStoreFragment.Launcher.newInstanceWithSource(
                    "chatroom",
                    item.source
                ).show(fragmentActivity.supportFragmentManager, "CoinStoreFragment")
            }
            3 -> {
                val context = param as Context?
                val dialog = extra as Dialog
                // A null context, or one that is not a RootProvider, leaves the dialog open and
                // the click does nothing.
                if (context is RootProvider) {
                    dialog.dismiss()
                }
            }
            4 -> {
                val item = param as CheckInItem2
                val adapter = extra as SpecialCheckInAdapter
                val specialCheckInResp = item.reward
                // Status is written on the reward object held by the item before the callback
                // runs, so anything reading that item during or after the callback sees status 2.
                specialCheckInResp.status = 2
                val rewardType = specialCheckInResp.rewardType
                val rewardNum = specialCheckInResp.rewardNum
                adapter.clickCallback.invoke(rewardType, rewardNum)
            }
            5 -> {
                val delegate = param as StoryItemDelegate<*, *>
                val model = extra as StoryModel
                delegate.block.onBubbleLongClicked(model)
            }
            6 -> {
                val delegate: StoryItemDelegate<*, *> = param as NoPictureStoryDelegate
                val holder = extra as BaseViewHolder<*>
                val position = holder.layoutPosition
                // The position comes from the holder at click time rather than being captured when
                // the listener was created, so it follows later list changes.
                delegate.block.removeItem(position)
            }
            else -> {
                val listener = param as UpdateListener?
                val activity = extra as MiUpgradeDialogActivity
                val str = MiUpgradeDialogActivity.defaultValue
                // A null listener only skips onDeclined; the intent built from downUrl still
                // starts, the dialog still closes and the event is still reported.
                if (listener != null) {
                    listener.onDeclined()
                }
                val intent = UpgradeVersions.create(activity.downUrl)
                activity.startActivity(intent)
                val dialog = activity.dialog
                dialog?.dismiss()
                EventReporter.reportEventByName("event_upgrade_dialog_do_upgrade_unforced")
            }
        }
    }
}
