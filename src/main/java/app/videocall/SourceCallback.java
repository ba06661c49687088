/*
 * Result callback that ignores its argument and opens the fragment's coin store with the stored
 * source string and -1.
 */
package app.videocall;

import videocall.VideoChatFragment;

import com.rendanex.video.live.chat.utility.ResultCallback;

public final class SourceCallback implements ResultCallback {
    public final VideoChatFragment owner;
    /**
     * Source label passed to showCoinStore, for example video_recharge when built by
     * ChatResultCallback.
     */
    public final String source;
    public final ResultCallback listener;

    public SourceCallback(VideoChatFragment owner, String source) {
        this.owner = owner;
        this.source = source;
        this.listener = null;
    }

    @Override // com.rendanex.video.live.chat.utility.ResultCallback
    public final void onResult(Object obj) {
        VideoChatFragment videoChatFragment = this.owner;
        String source = this.source;
        videoChatFragment.showCoinStore(source, null, -1);
    }
}
