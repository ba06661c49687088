/*
 * Result callback that casts its result to Boolean and, while the fragment's binding exists, asks
 * the header gifts view to hide with a recharge chat callback. If that hide returns false, it
 * opens the coin store with source "video_recharge". A result that is not a Boolean throws at the
 * cast.
 */
package com.rendanex.video.live.chat.module.match;

import com.rendanex.video.live.chat.module.live.view.AbsWidgetView;
import com.rendanex.video.live.chat.utility.ResultCallback;

import app.databinding.LiveFragmentBinding;
import app.videocall.ChatDialogCallback;

public final class RechargeClickListener implements ResultCallback<Object> {
    public final MatchVideoFragment fragment;

    public RechargeClickListener(MatchVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        Boolean isAutoWalletDeduct = (Boolean) result;
        MatchVideoFragment videoFragment = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        LiveFragmentBinding binding = videoFragment.binding;
        if (binding != null) {
            AbsWidgetView view = binding.includedHeader.giftsView;
            if (!view.hideView(new ChatDialogCallback(videoFragment, "video_recharge", 1), true)) {
                // The last argument is 1 for a flash video and -1 otherwise.
                videoFragment.showCoinStore("video_recharge", null, videoFragment.isFlashVideo() ? 1 : -1);
            }
        }
    }
}
