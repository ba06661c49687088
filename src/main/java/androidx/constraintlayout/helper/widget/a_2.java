package androidx.constraintlayout.helper.widget;

import com.rendanex.video.live.chat.module.match.MatchVideoFragment;
import android.view.View;

import app.databinding.LiveFragmentBinding;
import videocall.VideoChatFragment;

/** The app's runnables by number (R8 placed them in this package); type picks what runs on target. */
public final class a_2 implements Runnable {
    public final Object target;
    public final int type;

    public a_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 13: {
                // The peer's blur changed during a match call: the remote cover is drawn again.
                MatchVideoFragment fragment = (MatchVideoFragment) target;
                fragment.refreshRemoteBlur(fragment.mainPanelShown);
                break;
            }
            case 8: {
                // The peer's first frame is on screen: the connecting page goes and the videos
                // are laid out again.
                VideoChatFragment fragment = (VideoChatFragment) target;
                LiveFragmentBinding binding = fragment.binding;
                if (binding != null) {
                    binding.rightPanel.setVisibility(View.GONE);
                }
                fragment.refreshVideoLayout();
                break;
            }
            default:
                break;
        }
    }
}
