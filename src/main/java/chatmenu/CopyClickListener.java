/*
 * Each menu builds this listener with the tapped row and its fragment. On click it copies the
 * stored message's text.
 */
package chatmenu;

import android.view.View;

import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.utility.ClipboardUtils;

import app.chat.model.ChatMessageModel;
import co.chatsdk.core.dao.Message;

/** The chat menu's copy option: puts the message's text on the clipboard. */
public final class CopyClickListener implements View.OnClickListener {
    public final ChatMessageModel message;
    public final MiAbsMessageFragment fragment;

    public CopyClickListener(ChatMessageModel message, MiAbsMessageFragment fragment) {
        this.message = message;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Message m = message.getMessage();
        // A row without a stored Message copies nothing, and requireContext throws if the fragment
        // is no longer attached when the click arrives.
        if (m != null) {
            ClipboardUtils.INSTANCE.copy(fragment.requireContext(), null, m.getTextString());
        }
    }
}
