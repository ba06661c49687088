/*
 * Dispatches a view click to one of several actions picked by an integer type. The two objects
 * each action needs are carried untyped in first and second and cast back in each case. Type 0
 * deletes a chat message through the message service, and 1 passes a gift message to its holder's
 * item listener. Type 2 dismisses a dialog and then runs a confirm action, 3 closes a conversation
 * popup and deletes the conversation, and 4 opens profile editing or shows a login hint. Every
 * other type starts a private video call from the story gift screen and reports it.
 */
package chat.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import app.download.DeleteObserver;

import analytics.EventReporter;

import app.chat.ui.BaseMessageHolder;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.live.MiLiveActivity;
import com.rendanex.video.live.chat.module.messages.converstions.MiConversationListFragment;
import com.rendanex.video.live.chat.module.mine.edit.MineEditActivity;
import com.rendanex.video.live.chat.module.story.gift.StorySendGiftActivity;
import com.rendanex.video.live.chat.ui.widgets.LBEToast;
import com.rendanex.video.live.chat.utility.UIHelper;

import util.pair.ChatConversation;


import app.chat.prop.StoryItemListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.chat.message.GiftMessage;

import app.mine.adapter.MineUserInfoAdapter;

import app.chat.model.ChatMessageModel;

import tracking.AnalyticsParams;

import runtime.Checks;
import kotlin.jvm.internal.Ref;

import io.reactivex.schedulers.Schedulers;

import auth.AuthManager;

import app.SessionManager;


public final class ActionClickListener implements View.OnClickListener {
	public final int type;
	/**
	 * Their expected classes depend on type; a mismatch only shows as a ClassCastException when
	 * the view is clicked, not at construction.
	 */
	public final Object first,second;

	public ActionClickListener(int type,Object first,Object second) {
		this.type=type;
		this.first=first;
		this.second=second;
	}

	@Override
	public final void onClick(View v) {
		ChatConversation conversationModel;
		MineUserInfoAdapter adapter;
		Ref.ObjectRef mUser;
		Activity mAct;
		switch(type) {
		case 0:			
			MiAbsMessageFragment fragment=(MiAbsMessageFragment) first;
			ChatMessageModel messageModel=(ChatMessageModel) second;
			Checks.parameterNotNull(fragment,"this$0");
			Checks.parameterNotNull(messageModel,"$messageModel");
			fragment.getString(R.string.delete);
			conversationModel=fragment.mConversationModel;
			// The delete is sent on the io scheduler and its outcome goes to a DeleteObserver for
			// this message on the main thread; with no conversation loaded nothing is sent.
			if(conversationModel!=null) AuthManager.getMessageService().deleteMessage(conversationModel.getId(),messageModel.getMessageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteObserver(messageModel));
			break;
		case 1:
			BaseMessageHolder story=(BaseMessageHolder) first;
			GiftMessage giftMessage=(GiftMessage) second;
			Checks.parameterNotNull(story,"this$0");
			Checks.parameterNotNull(giftMessage,"$giftMessage");
			StoryItemListener listener=story.onItemClickListener;
			// The tap is passed on together with the clicked view; with no listener set on the
			// holder it is dropped.
			if(listener!=null) listener.onItemBound(giftMessage,v);
			break;
		case 2:
			AlertDialog dialog=(AlertDialog) first;
			Runnable yesAction=(Runnable) second;
			Checks.parameterNotNull(dialog,"$dialog");
			Checks.parameterNotNull(yesAction,"$yesAction");
			// The dialog is dismissed before the action runs, so it is already closed even if
			// yesAction throws.
			dialog.dismiss();
			yesAction.run();
			break;
		case 3:
			MiConversationListFragment thisRef=(MiConversationListFragment) first;
			ChatConversation conversation=(ChatConversation) second;
			Checks.parameterNotNull(thisRef,"this$0");
			PopupWindow popupWindow=thisRef.getPopupWindow();
			Checks.notNull(popupWindow);
			popupWindow.dismiss();
			// The popup is closed first, then the conversation captured at construction is deleted
			// as given.
			thisRef.deleteConversation(conversation);
			break;
		case 4:
			adapter=(MineUserInfoAdapter) first;
			mUser=(Ref.ObjectRef) second;
			Checks.parameterNotNull(adapter,"this$0");
			Checks.parameterNotNull(mUser,"$mUser");
			mAct=UIHelper.getActivityFromView(v);
			// Nothing happens when the view has no usable activity.
			if(UIHelper.isValidActivity(mAct)) {
				VCProto.UserInfo userInfo=SessionManager.SessionHelper.getInstance().getUserInfo();
				// Editing opens only for a non-null session user whose role is not 3 and a set
				// mUser.element; for example role 3, a null session user or a null mUser.element
				// all end in the login_suggest toast instead.
				if((userInfo!=null && userInfo.role!=3?0:1)==0 && mUser.element!=null) {
					EventReporter.reportEventByName("event_me_information");
					Checks.notNull(mAct);
					MineEditActivity.MineEditLauncher.start(mAct);
				} else {
					Checks.notNull(mAct);
					LBEToast.makeToastFromResource(mAct,R.string.login_suggest,0);
				}
			}
			break;
		default:
			StorySendGiftActivity activity=(StorySendGiftActivity) first;
			Ref.ObjectRef storyInfoRef=(Ref.ObjectRef) second;
			String storyIdExtra;
			AnalyticsParams params;
			Checks.parameterNotNull(activity,"this$0");
			Checks.parameterNotNull(storyInfoRef,"$storyInfo");
			String anchorId=activity.getIntent().getStringExtra("INTENT_STORY_ANCHOR_ID");
			String storyId="";
			// A missing anchor id becomes an empty string; the same label is passed twice, along
			// with the story held in storyInfoRef, which may be null.
			MiLiveActivity.LAUNCHER.startPrivateVideo(activity,anchorId==null?"":anchorId,"give_rose_success","give_rose_success",(VCProto.StoryInfo) storyInfoRef.element);
			VCProto.StoryInfo storyInfo=(VCProto.StoryInfo) storyInfoRef.element;
			String publisher;
			if(storyInfo!=null) {
			    publisher=storyInfo.publisher;    
			} else {
			    publisher=null;    
			}
			// Publisher and moment fall back to empty strings, so the analytics params are never
			// given null for them.
			if(publisher==null) publisher="";
			Intent intent=activity.getIntent();
			if(intent!=null) {
			    storyIdExtra=intent.getStringExtra("INTENT_STORY_ID");
			    if(storyIdExtra!=null) storyId=storyIdExtra;    
			}			
			params=EventReporter.createBaseParams();
			params.put("anchor_jid",publisher);
			params.put("moment",storyId);
			EventReporter.reportEvent("event_give_rose_success_videochat_click",params);
			break;
		}
	}

}
