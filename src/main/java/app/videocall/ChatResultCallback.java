/*
 * Result callback shared by two fragments. Type 0 handles a recharge request during a video call,
 * and other types apply a main-info response to the profile edit screen.
 */
package app.videocall;

import androidx.fragment.app.Fragment;

import android.view.View;

import app.databinding.LiveFragmentBinding;
import app.databinding.UserItemsBinding;
import app.profile.complete.UserProfileEditFragment;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.ResultCallback;

public final class ChatResultCallback implements ResultCallback {
    public final int type;
    public final Fragment owner;

    public ChatResultCallback(Fragment videoCallFragment, int type) {
        this.type = type;
        this.owner = videoCallFragment;
    }

    @Override // com.rendanex.video.live.chat.utility.ResultCallback
    public final void onResult(Object obj) {
        int type = this.type;
        if (type == 0) {
            VideoCallFragment videoCallFragment = (VideoCallFragment) this.owner;
            LiveFragmentBinding binding = videoCallFragment.binding;
            // Nothing happens if the binding is null. Otherwise the coin store opens here only
            // when hideView returns false; hideView also receives a SourceCallback that opens the
            // store with the same video_recharge source.
            if (binding != null && !binding.includedHeader.giftsView.hideView(new SourceCallback(videoCallFragment, "video_recharge"), true)) {
                videoCallFragment.showCoinStore("video_recharge", null, -1);
            }
        } else {
            UserProfileEditFragment editFragment = (UserProfileEditFragment) this.owner;
            VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) obj;
            // Server time is used only when a response exists and its status is not -1; otherwise
            // the local clock is used, so a null response gives System.currentTimeMillis().
            editFragment.serverTime = response != null && response.status != -1 ? response.serverTime : System.currentTimeMillis();
            UserItemsBinding binding = editFragment.binding;
            // The first item's click listener is attached only after serverTime is set, so the
            // fragment handles those clicks only once serverTime holds a value.
            if (binding != null) {
                View view = binding.userItemFirst;
                if (view != null) {
                    view.setOnClickListener(editFragment);
                }
            }
        }
    }
}
