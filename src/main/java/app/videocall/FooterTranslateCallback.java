/*
 * Result callback that shifts the chat footer by its measured height and moves the fragment's
 * content by the gift panel height.
 */
package app.videocall;

import videocall.VideoChatFragment;

import com.rendanex.video.live.chat.module.live.view.VideoChatFooter;
import com.rendanex.video.live.chat.utility.ResultCallback;

import app.databinding.LiveUserProfileBinding;

public final class FooterTranslateCallback implements ResultCallback {
    public final LiveUserProfileBinding binding;
    public final VideoChatFragment owner;

    public FooterTranslateCallback(LiveUserProfileBinding liveUserProfileBinding, VideoChatFragment videoChatFragment) {
        this.binding = liveUserProfileBinding;
        this.owner = videoChatFragment;
    }

    @Override // com.rendanex.video.live.chat.utility.ResultCallback
    public final void onResult(Object obj) {
        LiveUserProfileBinding liveUserProfileBinding = this.binding;
        VideoChatFragment videoChatFragment = this.owner;
        VideoChatFooter footer = liveUserProfileBinding.chatFooter;
        // The footer is translated by its own measured height, so if it has not been measured yet
        // the value passed is 0.
        footer.translationInput(footer.getMeasuredHeight());
        // The height is negated, so a gift panel 300 px tall passes -300.0 along with 1.
        videoChatFragment.translateHeight(-(float) liveUserProfileBinding.giftsView.getGiftHeight(), 1);
    }
}
