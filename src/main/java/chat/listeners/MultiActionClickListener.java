/*
 * Dispatches a click to one of many actions chosen by type, with the objects involved passed
 * untyped in first and second and cast back per case. Cases cover deleting a chat message and
 * forwarding story gift, permission, sticker and story item taps to their listeners. Others close
 * the migration and skip-sign-in dialogs, build the skip-sign-in confirm dialog, or run a bottom
 * dialog's option before closing it. Type 5 wires a second instance of this class with type 6 as
 * the confirm dialog's right button, so those two cases work as a pair. Type 2 and any value
 * outside 0 to 10 fall to the default case.
 */
package chat.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.DeleteObserver;

import app.chat.ui.BaseMessageHolder;

import clicks.DialogActionListener;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.login.ConfirmDialog;
import com.rendanex.video.live.chat.module.login.LoginActivity;
import com.rendanex.video.live.chat.module.story.emoji.StoryPropsView;
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog;

import util.pair.ChatConversation;

import melmevia.StoryItemDelegate;

import app.login.MigrateSuccessDialog;
import app.login.RetryDialog;

import app.chat.prop.StoryItemListener;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.chat.message.StoryGiftMessage;

import app.chat.model.ChatMessageModel;

import app.permission.PermissionItem;
import app.permission.PermissionItemAdapter;

import binder.BaseViewHolder;

import runtime.Checks;

import io.reactivex.schedulers.Schedulers;

import auth.AuthManager;

import story.model.StoryModel;


public final class MultiActionClickListener implements View.OnClickListener {
	public final int type;
	public final Object first,second;

	public MultiActionClickListener(int type,Object first,Object second) {
		this.type=type;
		this.first=first;
		this.second=second;
    }

	@Override
	public final void onClick(View v) {
		switch(type) {
		    case 0:handleDeleteClick(first,second);
				break;
			case 1:
				BaseMessageHolder holder = (BaseMessageHolder) first;
				StoryGiftMessage item = (StoryGiftMessage) second;
				Checks.parameterNotNull(holder, "this$0");
				Checks.parameterNotNull(item, "$item");
				StoryItemListener listener = holder.onItemClickListener;
				if (listener != null) {
					listener.onItemBound(item, v);
				}
				break;
			case 3:
				// The face card's report button: FaceItemView opens its report dialog itself (its
				// own click listener), so nothing is left to do here.
				break;
			case 4:
				DialogFragment migrateSuccessDialog = (MigrateSuccessDialog) first;
				HomeActivity activity = (HomeActivity) second;
				int homeInit = HomeActivity.DEFAULT_TAB_INDEX;
				Checks.parameterNotNull(migrateSuccessDialog, "$migrateSuccessDialog");
				Checks.parameterNotNull(activity, "this$0");
				// The dialog is closed, allowing state loss, before the daily rewards check runs
				// on the activity.
				migrateSuccessDialog.dismissAllowingStateLoss();
				activity.checkDailyRewards();
				break;
			case 5:
				LoginActivity loginActivity = (LoginActivity) first;
				RetryDialog retryDialog = (RetryDialog) second;
				Checks.parameterNotNull(loginActivity, "this$0");
				Checks.parameterNotNull(retryDialog, "$retryDialog");
				int confirmInit = ConfirmDialog.DEFAULT_INT;
				ConfirmDialog confirmDialog = ConfirmDialog.ConfirmDialogFactory.INSTANCE.newInstance(R.string.skip_desc);
				// Left button: a DialogActionListener of type 2 given the confirm dialog, the
				// retry dialog and the activity; right button: this class with type 6, which only
				// dismisses the confirm dialog.
				DialogActionListener skipListener = new DialogActionListener(2, confirmDialog, retryDialog, loginActivity);
				MultiActionClickListener retryListener = new MultiActionClickListener(6, confirmDialog, loginActivity);
				confirmDialog.setLeftClickListener(skipListener);
				confirmDialog.setRightClickListener(retryListener);
				FragmentManager supportFragmentManager = loginActivity.getSupportFragmentManager();
				Checks.expressionNotNull(supportFragmentManager, "supportFragmentManager");
				// Shown under the tag SkipDialog on the activity's support fragment manager.
				confirmDialog.show(supportFragmentManager, "SkipDialog");
				androidx.activity.e_2.f("channel", loginActivity.channel, "event_signin_fail_skip_dialog_show");
				break;
			case 6:
				DialogFragment dialog = (ConfirmDialog) first;
				LoginActivity that = (LoginActivity) second;
				Checks.parameterNotNull(dialog, "$skipDialog");
				Checks.parameterNotNull(that, "this$0");
				// Only the confirm dialog closes here; the login activity and its retry dialog are
				// left as they are.
				dialog.dismiss();
				androidx.activity.e_2.f("channel", that.channel, "event_signin_fail_skip_dialog_retry_click");
				break;
			case 7:
				PermissionItemAdapter permissionAdapter = (PermissionItemAdapter) first;
				PermissionItem permissionItem = (PermissionItem) second;
				Checks.parameterNotNull(permissionAdapter, "this$0");
				Checks.parameterNotNull(permissionItem, "$item");
				PermissionItemAdapter.ItemClickListener permissionListener = permissionAdapter.getListener();
				if (permissionListener != null) {
					// Skipped when the adapter has no listener set.
					permissionListener.onItemClick(permissionItem);
				}
				break;
			case 8:
				StoryPropsView.TextPropsAdapter adapter = (StoryPropsView.TextPropsAdapter) first;
				RecyclerView.ViewHolder propHolder = (StoryPropsView.TextPropViewHolder) second;
				Checks.parameterNotNull(adapter, "this$0");
				Checks.parameterNotNull(propHolder, "$holder");
				ArrayList props = adapter.getItems();
				if (props != null) {
					String prop;
					// The holder's layout position indexes the adapter's items; a holder with no
					// position reports -1, which ArrayList.get rejects with
					// IndexOutOfBoundsException.
					int position = propHolder.getLayoutPosition();
					if (props != null) {
						prop = (String) props.get(position);
					} else {
						prop = null;
					}
					// A null entry is ignored. A non-null one requires adapter.getListener() to be set.
					if (prop != null) {
						adapter.getListener().onStickerNamed(prop);
						break;
					}
				}
				break;
			case 9:
				StoryItemDelegate storyDelegate = (StoryItemDelegate) first;
				StoryModel storyInfo = (StoryModel) second;
				Checks.parameterNotNull(storyDelegate, "this$0");
				Checks.parameterNotNull(storyInfo, "$item");
				// The delegate's block receives the whole tapped story model.
				storyDelegate.block.onProfileClicked(storyInfo);
				break;
			case 10:
				StoryItemDelegate itemDelegate = (StoryItemDelegate) first;
				RecyclerView.ViewHolder viewHolder = (BaseViewHolder) second;
				Checks.parameterNotNull(itemDelegate, "this$0");
				Checks.parameterNotNull(viewHolder, "$holder");
				int layoutPosition = viewHolder.getLayoutPosition();
				// The holder's current layout position, e.g. 3 for the fourth item in the laid-out
				// list, is what block scrolls to.
				itemDelegate.block.scrollToItem(layoutPosition);
				break;
			default:
				BottomSelectDialog selectDialog = (BottomSelectDialog) first;
				View.OnClickListener clickListener = (View.OnClickListener) second;
				int dialogInit = BottomSelectDialog.DEFAULT_FLAG;
				// The wrapped listener gets the same clicked view; the dialog closes afterwards
				// whether or not a listener was given.
				if (clickListener != null) {
					// For a null dialog this throws NullPointerException before the wrapped
					// listener runs.
					selectDialog.getClass();
					clickListener.onClick(v);
				}
				selectDialog.dismissAllowingStateLoss();
				break;
		}
	}
	/**
	 * Backs type 0: the delete is sent on the io scheduler and its result reaches a DeleteObserver
	 * for the message on the main thread; a fragment with no conversation loaded sends nothing.
	 */
	private void handleDeleteClick(Object fragmentArg,Object messageArg) {		
		MiAbsMessageFragment fragment = (MiAbsMessageFragment) fragmentArg;
		ChatMessageModel messageModel = (ChatMessageModel) messageArg;
		Checks.parameterNotNull(fragment, "this$0");
		Checks.parameterNotNull(messageModel, "$messageModel");
		fragment.getString(R.string.delete);
		ChatConversation chatConversation = fragment.mConversationModel;
		if (chatConversation != null) {
			AuthManager.getMessageService().deleteMessage(chatConversation.getId(), messageModel.getMessageId())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new DeleteObserver(messageModel));
		}
	}
	
}
