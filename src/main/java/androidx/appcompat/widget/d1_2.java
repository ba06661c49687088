package androidx.appcompat.widget;

import com.rendanex.video.live.chat.module.match.ViewAnimations;
import com.rendanex.video.live.chat.module.match.MatchVideoFragment;
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment;

import app.videocall.RingingCallFragment;

/**
 * The app's Runnable by number (R8 placed it in this package): case 11, the chat's auto greeting
 * failed, so its footer shows the send button again. Other cases are added by the parts using them.
 */
public final class d1_2 implements Runnable {
    public final Object a;
    public final int b;

    public d1_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (b) {
            case 10: {
                // The friend-call reminder's account request has started: its progress shows.
                app.callbacks.FriendCallReminderDialog dialog = (app.callbacks.FriendCallReminderDialog) a;
                if (dialog.binding != null) {
                    dialog.binding.progressBar.setVisibility(android.view.View.VISIBLE);
                }
                return;
            }
            case 11:
                MiMessageUserFragment fragment = (MiMessageUserFragment) a;
                if (fragment.binding != null) {
                    fragment.binding.chatFooter.updateUIStatus();
                }
                return;
            case 12:
                // The call's evaluation dialog closes a moment after the like or unlike tap.
                ((androidx.appcompat.app.AlertDialog) a).dismiss();
                return;
            case 15: {
                // A face is seen again on a match call: the no-face tip goes.
                MatchVideoFragment matchFragment = (MatchVideoFragment) a;
                if (matchFragment.binding != null) {
                    ViewAnimations.INSTANCE.fadeOutAndHide(matchFragment.binding.ageText);
                }
                return;
            }
            case 14: {
                // The peer's face check was waived: the ringing screen shows the peer's video again.
                RingingCallFragment ringing = (RingingCallFragment) a;
                ringing.setBlurred(false);
                ringing.setBottomContainerVisible(ringing.mainPanelShown);
                return;
            }
            default:
        }
    }
}
