package androidx.emoji2.text;

import com.rendanex.video.live.chat.module.story.StoryFlowFragment;

import videocall.VideoChatFragment;

/** The app's runnables by number (R8 placed them in this package); type picks what runs on target. */
public final class n_2 implements Runnable {
    public final Object target;
    public final int type;

    public n_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 8:
                // Leaving was confirmed: this side hangs up.
                ((VideoChatFragment) target).hangUp();
                break;
            case 11:
                // A story page's list was replaced: it shows its empty prompt or its rows.
                ((StoryFlowFragment) target).updateEmptyState();
                break;
            default:
                break;
        }
    }
}
