package chat.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.download.DownloadNotifier;

import app.chat.messaging.ChatManager;

import com.facebook.w_2;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.ApiResponseConsumer;
import com.rendanex.video.live.chat.module.api.ApiResponseHandler;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.cachekey.CommonUtils;

import util.pair.ChatConversation;

import download.DownloadConfig;
import download.DownloadTask;

import files.FileNameUtils;

import java.io.File;

import messages.BaseChatMessage;
import app.chat.message.ChatMessage;

import app.chat.model.ChatMessageModel;
import app.chat.model.MessageType;

import reactive.EventStream;
import reactive.MappedEventStream;

import dialog.ReportDialog;

import reactive.MainThreadEventSource;

import runtime.Checks;

import app.SessionManager;


/**
 * Type 0 saves the message's picture. Every other type opens the report dialog for the message.
 */
public final class MessageMenuClickListener implements View.OnClickListener {
	public final MiAbsMessageFragment fragment;
	public final ChatMessageModel messageModel;
	public final int type;
	public MessageMenuClickListener(MiAbsMessageFragment outer,ChatMessageModel messageModel,int type) {
		this.type=type;
		fragment=outer;
		this.messageModel=messageModel;
	}
	
	@Override
	public final void onClick(View v) {
		ChatMessage e;		
		MessageType messageType;		
		switch(type) {
			case 0:
				int i=MiAbsMessageFragment.DEFAULT_VALUE;
				MiAbsMessageFragment f=fragment;
				ChatMessageModel message=messageModel;
				Checks.parameterNotNull(f,"this$0");
				Checks.parameterNotNull(message,"$messageModel");
				DownloadNotifier notifier=new DownloadNotifier(f.getString(R.string.save));
				// Models that are not ChatMessage return without saving anything.
				if(message instanceof ChatMessage) {					
					e=(ChatMessage) message;					
				} else return;				
				StringBuilder builder=new StringBuilder().append(ChatManager.getInstance().getListenerHub().imageDir);				
				String separator=File.separator;
				StringBuilder withSeparator=builder.append(separator);
				String id=e.id;
				// A null id is passed as hash 0, so all such messages get the same file name.
				String fileName=androidx.constraintlayout.motion.widget.e_2.e(withSeparator,id != null ? id.hashCode():0,".jpg");
				messageType=e.type;				
				// Sent pictures are copied from the local path. Other pictures are downloaded from
				// their URL.
				if(messageType==MessageType.SentPicture) {
					DownloadNotifier.showDownloadResult(FileNameUtils.copyTo(e.localPath,fileName,new w_2(12)));					
				} else {
					DownloadConfig config=ChatManager.getInstance().getListenerHub();
					String url=e.url;
					// The download goes to downloadDir under the URL's file name. fileName in
					// imageDir goes only to the response handler.
					String target=config.downloadDir+separator+FileNameUtils.fileName(url);
					EventStream source=MainThreadEventSource.fromUrl(url);
					DownloadTask task=new DownloadTask(config,target,url);
					CommonUtils.subscribeWithErrorHandler(new MappedEventStream<>(source,task),new ApiResponseHandler(notifier,fileName),new ApiResponseConsumer(notifier,4));
				}				
				break;
			default:
				int initValue=MiAbsMessageFragment.DEFAULT_VALUE;
				MiAbsMessageFragment act=fragment;
				ChatMessageModel model=messageModel;
				Checks.parameterNotNull(act,"this$0");
				Checks.parameterNotNull(model,"$messageModel");
				FragmentActivity activity=act.getActivity();
				// A detached fragment has no activity, and then no dialog is shown.
				if(activity!=null) {
					// The model must be a BaseChatMessage or the cast throws.
					String messageId=((BaseChatMessage) model).messageId;
					String targetJid=act.targetJid;
					kotlin.Lazy tracker = SessionManager.instanceHolder;
					ChatConversation conversation=act.conversation;
					// The conversation must be set before a message can be reported.
					Checks.notNull(conversation);
					String avatar=SessionManager.SessionHelper.getAvatar(conversation.participantJid);
					ReportDialog reportDialog=new ReportDialog();
					Bundle bundle=co.chatsdk.xmpp.webrtc.xmpp.a_2.b("target_jid",targetJid,"source","chatroom");
					bundle.putString("avatar",avatar);
					reportDialog.setArguments(bundle);
					reportDialog.reportedMessageId=messageId;
					FragmentManager supportFragmentManager=activity.getSupportFragmentManager();
					Checks.expressionNotNull(supportFragmentManager,"act.supportFragmentManager");
					reportDialog.show(supportFragmentManager,"ReportFragment");
				}
				break;
				
		}
	}
}
