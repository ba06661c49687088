/*
 * On click the dialog is built from the fragment's targetJid, so the report names the chat's other
 * user whichever row was tapped.
 */
package chatmenu;

import android.view.View;

import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.model.ChatMessageModel;
import dialog.ReportDialog;

/** The chat menu's report option: opens the report dialog for the chat's other user. */
public final class ReportClickListener implements View.OnClickListener {
    public final MiAbsMessageFragment fragment;
    public final ChatMessageModel message;
    public final int kind;

    public ReportClickListener(MiAbsMessageFragment fragment, ChatMessageModel message, int kind) {
        this.fragment = fragment;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Showing the dialog through the child fragment manager ties it to this fragment, and the
        // class name serves as its tag for finding it again.
        ReportDialog.ReportDialogFactory.newInstance(fragment.targetJid, "", null)
                .show(fragment.getChildFragmentManager(), ReportDialog.class.getName());
    }
}
