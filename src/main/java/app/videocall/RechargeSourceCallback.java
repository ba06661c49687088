/*
 * Result callback that opens the coin store of a VideoCallFragment2 with the source string given
 * at construction, ignoring the Boolean result it receives. The constructor always leaves next as
 * null.
 */
package app.videocall;

import com.rendanex.video.live.chat.utility.ResultCallback;

import runtime.Checks;

public final class RechargeSourceCallback implements ResultCallback {
    public final ResultCallback next;
    public final VideoCallFragment2 fragment;
    public final String source;

    public RechargeSourceCallback(VideoCallFragment2 fragment, String source) {
        this.next = null;
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public final void onResult(Object result) {
        VideoCallFragment2 target = fragment;
        Boolean isCoinStoreVisible = (Boolean) result;
        Checks.checkParameterIsNotNull(target, "this$0");
        Checks.checkParameterIsNotNull(source, "$source");
        // The source passes straight through, so the caller decides which source showCoinStore
        // receives.
        target.showCoinStore(source);
    }

}
