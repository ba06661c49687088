/*
 * Closes a bottom selection dialog on click in one of two ways picked by type. Type 0 dismisses it
 * directly, allowing state loss so the call does not fail after the host has saved its state.
 * Every other type hands the dialog and the clicked view to MessageChatHeader.dismissDialog.
 */
package chat.listeners;

import android.view.View;

import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.chat.header.MessageChatHeader;
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog;

import runtime.Checks;

public final class DialogDismissClickListener implements View.OnClickListener {
	public final int type;
	public final BottomSelectDialog dialog;
	
	public DialogDismissClickListener(BottomSelectDialog dialog,int type) {
		this.dialog=dialog;
		this.type=type;
	}

	@Override
	public final void onClick(View v) {
		BottomSelectDialog selectDialog=dialog;
		switch(type) {
			case 0:
				Checks.parameterNotNull(selectDialog,"$dialog");
				selectDialog.dismissAllowingStateLoss();
				break;
			default:
				MessageChatHeader.dismissDialog(selectDialog,v);
				break;
		}
	}
}
