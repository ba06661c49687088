/*
 * Handles the two entries of a chat message's menu, chosen by type. Type 0 saves a picture message
 * into the app's image folder. It first gets a path to the picture: the local file for sent
 * pictures, or the result of DownloadTask for others. copyTo then copies that file off the main
 * thread, and DownloadNotifier shows the outcome on the main thread. Any other type opens a report
 * dialog about the chat's target, built from the fragment's state.
 */
package chat.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.download.DownloadNotifier;

import app.chat.messaging.ChatManager;

import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;

import util.pair.ChatConversation;

import download.DownloadConfig;
import download.DownloadTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.chat.message.ChatMessage;

import app.chat.model.ChatMessageModel;
import app.chat.model.MessageType;

import dialog.ReportDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import util.FileNameUtils;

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
		switch(type) {
			case 0:
				// Only ChatMessage instances carry the picture fields; any other model ignores the
				// tap.
				if(!(messageModel instanceof ChatMessage)) return;
				ChatMessage e=(ChatMessage) messageModel;
				DownloadConfig config=ChatManager.getInstance().getListenerHub();
				String separator=File.separator;
				// The saved name comes from the message id's hash, e.g. a null id gives
				// imageDir/0.jpg; ids with the same hash share one file, and a later save
				// overwrites it.
				String fileName=config.imageDir+separator+(e.id != null ? e.id.hashCode() : 0)+".jpg";
				// Sent pictures are copied from the local path. Other pictures are downloaded from
				// their URL first (to downloadDir under the URL's file name), then copied.
				String url=e.pictureUrl;
				Observable<String> source;
				if(e.type==MessageType.SentPicture) {
					source=Observable.just(e.localPath != null ? e.localPath : "");
				} else {
					String target=config.downloadDir+separator+FileNameUtils.nameOf(url);
					source=Observable.just(url != null ? url : "").map(new DownloadTask(config,target,url));
				}
				// copyTo's boolean goes straight to showDownloadResult; an empty or missing source
				// path yields false, and any exception in the chain, including an IOException from
				// the copy, also reports false.
				source.map(path -> copyTo(path, fileName))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(DownloadNotifier::showDownloadResult, error -> DownloadNotifier.showDownloadResult(false));
				break;
			default:
				MiAbsMessageFragment act=fragment;
				FragmentActivity activity=act.getActivity();
				if(activity!=null) {
					String targetJid=act.targetJid;
					ChatConversation conversation=act.mConversationModel;
					// The report needs the conversation; without it, or without an attached
					// activity, no dialog is shown.
					if (conversation == null) return;
					String avatar=conversation.profile != null ? conversation.profile.getAvatarUrl() : null;
					ReportDialog reportDialog=new ReportDialog();
					Bundle bundle=new Bundle();
					bundle.putString("target_jid",targetJid);
					bundle.putString("source","chatroom");
					bundle.putString("avatar",avatar);
					// The avatar is null when the conversation has no profile, and the dialog
					// receives it that way.
					reportDialog.setArguments(bundle);
					FragmentManager supportFragmentManager=activity.getSupportFragmentManager();
					reportDialog.show(supportFragmentManager,"ReportFragment");
				}
				break;
		}
	}

	/** Copies the file at from to to (the picture kept in the app's image folder): true when done. */
	private static boolean copyTo(String from, String to) throws java.io.IOException {
		File source=new File(from);
		// Returns false rather than throwing when from names a missing file, a directory or the
		// empty string.
		if(!source.isFile()) return false;
		File target=new File(to);
		File parent=target.getParentFile();
		// The result of mkdirs is ignored; if the folder can't be made, FileOutputStream throws
		// and the caller reports failure.
		if(parent!=null) parent.mkdirs();
		// FileOutputStream truncates an existing target; try-with-resources closes both streams
		// even when a read or write throws.
		try (InputStream in=new FileInputStream(source); OutputStream out=new FileOutputStream(target)) {
			byte[] buffer=new byte[8192];
			int n;
			while((n=in.read(buffer))>0) out.write(buffer,0,n);
		}
		return true;
	}
}
