/*
 * Result callback bound to a video chat fragment and a source string. Type 0 writes the source
 * into the header text and runs the banner animation, and any other type opens the coin store from
 * a match fragment.
 */
package app.videocall;

import videocall.VideoChatFragment;

import com.rendanex.video.live.chat.utility.UIHelper;
import com.rendanex.video.live.chat.utility.ResultCallback;

import app.databinding.LiveFragmentBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChatDialogCallback implements ResultCallback {
    public final ResultCallback listener;
    public final int type;
    public final VideoChatFragment owner;
    /**
     * Serves as the header text for type 0 and as the coin store source for other types.
     */
    public final String source;

    public ChatDialogCallback(VideoChatFragment videoChatFragment, String source, int type) {
        this.type = type;
        this.owner = videoChatFragment;
        this.source = source;
        // Always null from this constructor, and passed to animateBanner as is.
        this.listener = null;
    }

    @Override // com.rendanex.video.live.chat.utility.ResultCallback
    public final void onResult(Object obj) {
        int type = this.type;
        String source = this.source;
        VideoChatFragment fragment = this.owner;
        ResultCallback resultCallback = this.listener;
        if (type == 0) {
            // The header update is skipped when the fragment's activity is no longer valid.
            if (UIHelper.isValidActivity(fragment.getActivity())) {
                LiveFragmentBinding binding = fragment.binding;
                TextViewBindingAdapter.setText(binding.includedHeader.ageText, source);
                fragment.animateBanner(resultCallback, false);
            }
        } else {
            // Other types require the owner to be a MatchVideoFragment; any other fragment throws
            // ClassCastException.
            com.rendanex.video.live.chat.module.match.MatchVideoFragment matchFragment = (com.rendanex.video.live.chat.module.match.MatchVideoFragment) fragment;
            // A flash match passes 1; otherwise -1 is passed.
            matchFragment.showCoinStore(source, null, matchFragment.isFlashVideo() ? 1 : -1);
        }
    }
}
