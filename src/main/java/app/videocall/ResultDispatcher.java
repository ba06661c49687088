/*
 * Result callback whose kind picks both the fragment type and the action. Kind 0 hides the gifts
 * view of a VideoCallFragment2 and opens the coin store with the source video_recharge. Any other
 * kind posts message 1006 with the text match_videochat_over to the handler of a MatchFragment.
 */
package app.videocall;

import androidx.fragment.app.Fragment;

import app.databinding.LiveFragmentBinding;
import runtime.Checks;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.match.MatchFragment;
import com.rendanex.video.live.chat.utility.ResultCallback;

public final class ResultDispatcher implements ResultCallback {
    public final Fragment target;
    public final int kind;

    public ResultDispatcher(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0:
                VideoCallFragment2 target = (VideoCallFragment2) this.target;
                Boolean it = (Boolean) result;
                Checks.checkParameterIsNotNull(target, "this$0");
                LiveFragmentBinding liveFragmentBinding = target.binding;
                // If the binding is null, nothing happens, not even the coin store.
                if (liveFragmentBinding != null) {
                    RechargeSourceCallback callback = new RechargeSourceCallback(target, "video_recharge");
                    // hideView receives a callback that opens the coin store later; when it
                    // returns false, the store is opened directly here instead.
                    if (!liveFragmentBinding.includedHeader.giftsView.hideView(callback, true)) {
                        target.showCoinStore("video_recharge");
                        return;
                    }
                    return;
                }
                return;
            default:
                MatchFragment target2 = (MatchFragment) this.target;
                VCProto.AccountInfo accountInfo = (VCProto.AccountInfo) result;
                // The AccountInfo result is not read, so the message is posted as soon as the
                // callback arrives.
                target2.handler.sendMessage(target2.handler.obtainMessage(1006, "match_videochat_over"));
                return;
        }
    }
}
