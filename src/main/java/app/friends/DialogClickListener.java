/*
 * Handles a dialog click by dispatching on a type code. Type 1 dismisses an AlertDialog and then
 * runs a callback. Type 0 passes a StringPair to the friend delegate's action listener. Every
 * other type opens a chat with the story's anchor and reports the rose-gift message click.
 */
package app.friends;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;
import com.rendanex.video.live.chat.module.story.gift.StorySendGiftActivity;

import analytics.EventReporter;
import app.friends.base.BaseFriendDelegate;
import kotlin.jvm.internal.Ref;
import listeners.PairActionListener;
import util.pair.StringPair;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public DialogClickListener(final int type, final Object target, final Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        final int type = this.type;
        final Object payload = this.payload;
        final Object target = this.target;

        // Default is written before case 0, but Java tries case labels first, so type 0 still
        // reaches its own branch; the return in default stops any fall-through into case 0.
        switch (type) {
            case 1: {
                final AlertDialog dialog = (AlertDialog) target;
                final Runnable noAction = (Runnable) payload;

                // The dialog is dismissed before the callback runs, so the callback runs with the
                // dialog already closed.
                dialog.dismiss();
                noAction.run();
                return;
            }
            default: {
                final StorySendGiftActivity activity = (StorySendGiftActivity) target;
                final Ref.ObjectRef storyInfoRef = (Ref.ObjectRef) payload;

                // The anchor id is read from the activity's launch intent under
                // "INTENT_STORY_ANCHOR_ID".
                MiMessageChatActivity.startChat(activity, activity.getIntent().getStringExtra("INTENT_STORY_ANCHOR_ID"),
                        "give_rose_success", "give_rose_success");
                final VCProto.StoryInfo storyInfo = (VCProto.StoryInfo) storyInfoRef.element;
                String userJid = null;
                if (storyInfo != null) {
                    userJid = storyInfo.publisher;
                }
                // A missing story or publisher becomes "", so the reporter never receives null.
                if (userJid == null) {
                    userJid = "";
                }
                String storyId = null;
                Intent intent = activity.getIntent();
                if (intent != null) {
                    storyId = intent.getStringExtra("INTENT_STORY_ID");
                }
                // The story id gets the same "" fallback when the intent or its extra is absent.
                if (storyId == null) {
                    storyId = "";
                }

                EventReporter.reportGiveRoseSuccessMsgClick(userJid, storyId);
                return;
            }
            case 0:
                final BaseFriendDelegate delegate = (FriendRequestDelegate) target;
                final StringPair model = (StringPair) payload;

                final PairActionListener actionListener = delegate.actionListener;
                // With no listener registered the click is ignored.
                if (actionListener != null) {
                    actionListener.onAction(model);
                }
        }
    }
}
